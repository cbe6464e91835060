/*
 * Immutable holder for one index row: an id, an Idb label and a title, which HajjIndexAdapter
 * places in separate labels.
 */
package bd.jetbrain.nazim.al_quran;

public class HajjItemIndex {
    private String Id;
    private String Idb;
    private String Title;

    public HajjItemIndex(String Id, String Idb, String Title) {
        this.Id = Id;
        this.Idb = Idb;
        this.Title = Title;
    }
    public String getId() {
        return Id;
    }
    public String getIdb() {
        return Idb;
    }
    public String getTitle() {
        return Title;
    }

}
