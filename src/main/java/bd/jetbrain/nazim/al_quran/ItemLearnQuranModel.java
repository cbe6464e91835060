package bd.jetbrain.nazim.al_quran;

/**
 * Holds three Strings fixed at construction and returned unchanged by its getters. Nothing changes
 * them afterwards.
 */
public class ItemLearnQuranModel {
    private String Sl;
    private String Chapter;
    private String Details;
    public ItemLearnQuranModel(String Sl,String Chapter,String Details) {
        this.Sl = Sl;
        this.Chapter = Chapter;
        this.Details = Details;
    }
    public String getSl() {
        return Sl;
    }
    public String getChapter() {
        return Chapter;
    }
    public String getDetails() { return Details; }
}
