/*
 * Immutable title and details pair; the description activities pass the title already wrapped in
 * bold HTML with a line break.
 */
package bd.jetbrain.nazim.al_quran;

public class HajjItem {
    private String Title;
    private String Details;
    public HajjItem(String Title, String Details) {
        this.Title = Title;
        this.Details = Details;
    }
    public String getTitle() {
        return Title;
    }
    public String getDetails() {
        return Details;
    }

}
