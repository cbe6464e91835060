package bd.jetbrain.nazim.al_quran;

/**
 * Holds three Strings set once by the constructor. Its getters use lower-case names such as getsl
 * and gettitle, which callers must match.
 */
public class ItemNamazModel {
    private String sl;
    private String title;
    private String desc;

    public ItemNamazModel(String sl,String title,String desc) {
        this.sl = sl;
        this.title = title;
        this.desc = desc;
    }
    public String getsl() {
        return sl;
    }
    public String gettitle() {
        return title;
    }
    public String getdesc() {
        return desc;
    }
}
