package bd.jetbrain.nazim.al_quran;

/**
 * Holds six Strings fixed at construction, each returned unchanged by a getter named after its
 * field.
 */
public class ItemIndexKalima {
    private String AYATID;
    private String ARTEXT;
    private String TRANSLITERATION;
    private String BNTEXT;
    private String ENTEXT;
    private String SURANAME;

    /**
     * Six String parameters in a fixed order. A swap between any two compiles silently and shows
     * up only as wrong text on screen.
     */
    public ItemIndexKalima(String AYATID, String ARTEXT, String TRANSLITERATION, String BNTEXT, String ENTEXT, String SURANAME) {
        this.AYATID = AYATID;
        this.ARTEXT = ARTEXT;
        this.TRANSLITERATION = TRANSLITERATION;
        this.BNTEXT = BNTEXT;
        this.ENTEXT = ENTEXT;
        this.SURANAME = SURANAME;
    }
    public String getAYATID() {return AYATID;}
    public String getARTEXT() {
        return ARTEXT;
    }
    public String getTRANSLITERATION() {
        return TRANSLITERATION;
    }
    public String getBNTEXT() {
        return BNTEXT;
    }
    public String getENTEXT() {
        return ENTEXT;
    }
    public String getSURANAME() {
        return SURANAME;
    }

}
