package bd.jetbrain.nazim.al_quran;

/**
 * Holds seven Strings set once by the constructor and returned unchanged by getters. No method
 * changes them afterwards.
 */
public class ItemIndexDoya {
    private String id;
    private String Title;
    private String Arabic;
    private String Transliteration;
    private String Translation;
    private String Importance;
    private String Reference;

    /**
     * All seven parameters are Strings, so a swapped pair compiles and is stored in the wrong
     * fields. Note that the id getter is the lower-case getid.
     */
    public ItemIndexDoya(String id, String Title, String Arabic, String Transliteration, String Translation, String Importance, String Reference) {
        this.id = id;
        this.Title = Title;
        this.Arabic = Arabic;
        this.Transliteration = Transliteration;
        this.Translation = Translation;
        this.Importance = Importance;
        this.Reference = Reference;
    }
    public String getid() {return id;}
    public String getTitle() {
        return Title;
    }
    public String getArabic() {
        return Arabic;
    }
    public String getTransliteration() {
        return Transliteration;
    }
    public String getTranslation() {
        return Translation;
    }
    public String getImportance() {
        return Importance;
    }
    public String getReference() {
        return Reference;
    }

}
