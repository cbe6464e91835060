/*
 * Holds four Strings fixed at construction and read back through getters. The getter for bnsl is
 * the lower-case getbnsl, which callers must match.
 */
package bd.jetbrain.nazim.al_quran;

public class ItemGeneration {
    private String Sl;
    private String Generation;
    private String bnsl;
    private String BnFont;
    public ItemGeneration(String Sl,String Generation,String bnsl, String BnFont) {
        this.Sl = Sl;
        this.Generation = Generation;
        this.bnsl = bnsl;
        this.BnFont = BnFont;
    }
    public String getSl() {
        return Sl;
    }
    public String getGeneration() {
        return Generation;
    }
    public String getbnsl() {
        return bnsl;
    }

    public String getBnFont() {
        return BnFont;
    }
}
