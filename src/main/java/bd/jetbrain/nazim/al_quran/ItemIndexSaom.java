package bd.jetbrain.nazim.al_quran;

/**
 * Holds four Strings fixed at construction. JakatActivity and JakatDetailsActivity fill it from
 * the Jakat columns Id, Idb, Title and Details, in that constructor order.
 */
public class ItemIndexSaom {
    private String Id;
    private String Idb;
    private String Title;
    private String Details;

    public ItemIndexSaom(String Id, String Idb, String Title, String Details) {
        this.Id = Id;
        this.Idb = Idb;
        this.Title = Title;
        this.Details = Details;
    }

    public String getId() {return Id;}
    public String getIdb() { return Idb; }
    public String getTitle() {
        return Title;
    }
    public String getDetails() {
        return Details;
    }

}
