/*
 * Holds twelve values given to the constructor and returns each one unchanged through a matching
 * getter. No method changes a field after construction, so an instance is fixed once built.
 */
package bd.jetbrain.nazim.al_quran;

public class Item {
    private String AR;
    private String BNSpell;
    private String BN;
    private String EN;
    private String Sl;
    private String SuraId;
    private Integer EngStatus;
    private String ArSz;
    private Integer TrStatus;
    private String OtSz;
    private String ArFont;
    private String BnFont;
    /**
     * Arguments are positional and ten of the twelve are Strings, so two swapped arguments still
     * compile and land in the wrong fields. EngStatus and TrStatus are boxed Integers that may be
     * null, so a caller that unboxes them must check first.
     */
    public Item(String AR,String BNSpell,String BN, String EN, String Sl, String SuraId, Integer EngStatus,String ArSz,Integer TrStatus, String OtSz,String ArFont,String BnFont) {
        this.AR = AR;
        this.BNSpell = BNSpell;
        this.BN = BN;
        this.EN = EN;
        this.Sl = Sl;
        this.SuraId = SuraId;
        this.EngStatus = EngStatus;
        this.ArSz = ArSz;
        this.TrStatus = TrStatus;
        this.OtSz = OtSz;
        this.ArFont  = ArFont;
        this.BnFont=BnFont;
    }
    public String getAR() {
        return AR;
    }
    public String getBNSpell() {
        return BNSpell;
    }
    public String getBN() {
        return BN;
    }
    public String getEN() {
        return EN;
    }
    public String getSl() {
        return Sl;
    }
    public String getSuraId() {
        return SuraId;
    }
    public Integer getEngStatus() {
        return EngStatus;
    }
    public String getArSz(){
        return ArSz;
    }
    public Integer getTrStatus(){
        return TrStatus;
    }
    public String getOtSz(){
        return OtSz;
    }
    public String getArFont(){
        return ArFont;
    }
    public String getBnFont(){
        return BnFont;
    }

}
