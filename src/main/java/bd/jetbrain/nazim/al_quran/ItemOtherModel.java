package bd.jetbrain.nazim.al_quran;

/**
 * Holds three Strings fixed at construction and returned unchanged by getSl, getTitle and
 * getContent.
 */
public class ItemOtherModel {
    private String Sl;
    private String Title;
    private String Content;

    public ItemOtherModel(String Sl, String Title, String Content) {
        this.Sl = Sl;
        this.Title = Title;
        this.Content = Content;
    }
    public String getSl() {
        return Sl;
    }
    public String getTitle() {
        return Title;
    }
    public String getContent() {

        return Content;

    }
}
