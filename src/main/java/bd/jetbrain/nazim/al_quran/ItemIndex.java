/*
 * Holds twelve String values set once by the constructor and returned unchanged by their getters.
 * No setters exist, so an instance cannot change after it is built.
 */
package bd.jetbrain.nazim.al_quran;

public class ItemIndex {
    private String id;
    private String chapter;
    private String ar_name;
    private String tr_name;
    private String en_name;
    private String type;
    private String verse_count;
    private String start;
    private String rukus;
    private String bn_name;
    private String bn_sl;
    private String BnFont;

    /**
     * All twelve parameters are Strings, including verse_count, start and rukus, so numeric values
     * arrive as text and any arithmetic needs parsing by the caller. Argument order must match
     * exactly, because the compiler cannot catch two Strings swapped.
     */
    public ItemIndex(String id, String chapter, String ar_name, String tr_name, String en_name, String type, String verse_count, String start, String rukus, String bn_name, String bn_sl,String BnFont) {
        this.id = id;
        this.chapter = chapter;
        this.ar_name = ar_name;
        this.tr_name = tr_name;
        this.en_name = en_name;
        this.type = type;
        this.verse_count = verse_count;
        this.start = start;
        this.rukus = rukus;
        this.bn_name = bn_name;
        this.bn_sl=bn_sl;
        this.BnFont=BnFont;

    }
    public String getId() {return id;}
    public String getChapter() {
        return chapter;
    }
    public String getAr_name() {
        return ar_name;
    }
    public String getTr_name() {
        return tr_name;
    }
    public String getEn_name() {
        return en_name;
    }
    public String getType() {
        return type;
    }
    public String getVerse_count() {
        return verse_count;
    }
    public String getStart() {
        return start;
    }
    public String getRukus() {
        return rukus;
    }
    public String getBn_name() {
        return bn_name;
    }
    public String getBn_sl() {
        return bn_sl;
    }
    public String getBnFont(){return BnFont;}

}
