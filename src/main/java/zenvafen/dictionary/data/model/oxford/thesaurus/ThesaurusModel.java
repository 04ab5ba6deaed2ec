/*
 * Base type for parsed thesaurus JSON. V1 and V2 subclasses store results in their own layout and
 * expose them as base Result objects. The two lookups walk the first result's lexical entries and
 * keep those whose category name matches the given category. From each match they descend through
 * entries and senses, collecting the text of every antonym or synonym. Null lists, entries, senses
 * and texts are skipped, and each lookup returns an empty list rather than null when nothing
 * matches.
 */
package zenvafen.dictionary.data.model.oxford.thesaurus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class ThesaurusModel {

    @SerializedName("metadata")
    @Expose
    private Metadata metadata;

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    /**
     * Subclasses here build a new list on every call, so each lookup call copies the results
     * several times.
     */
    abstract public List<Result> getResults();
    abstract public void setResults(List<Result> results);

    public List<String> getAntonymByLexicalEntry(String category){
        List<String> antonyms = new ArrayList<>();

        if (getResults() == null || getResults().isEmpty())
            return antonyms;

        // Only the first result is searched; any later results are ignored.
        List<LexicalEntry> entries =  getResults().get(0).getLexicalEntries();

        if (entries == null || entries.isEmpty())
            return antonyms;
        
        for (LexicalEntry l : entries){

            if (l == null)
                continue;

            // The comparison ignores letter case, so "Noun" matches an entry named "noun". A null
            // category, or an entry whose category name is null, throws NullPointerException.
            if (!l.getLexicalCategoryName().toLowerCase().equals(category.toLowerCase()))
                continue;

            List<Entry> e = l.getEntries();

            if (e == null || e.isEmpty())
                continue;

            for (Entry e1 : e){

                if (e1 == null)
                    continue;

                List<Sense> senses = e1.getSenses();

                if (senses == null || senses.isEmpty())
                    continue;

                for (Sense s : senses){

                    if (s == null)
                        continue;

                    List<Antonym> antonymList = s.getAntonyms();

                    if (antonymList == null)
                        continue;

                    // Only a null text is skipped; each element of the antonym list is
                    // dereferenced directly.
                    for (Antonym a : antonymList){
                        String text = a.getText();

                        if (text == null)
                            continue;

                        // Duplicates are kept, in entry, sense and list order. For example, two
                        // senses that both list "cold" give ["cold", "cold"].
                        antonyms.add(text);
                    }

                }
            }

        }

        return antonyms;
    }

    /**
     * Same walk as getAntonymByLexicalEntry, with the same first-result, case-insensitive and
     * null-skipping rules, collecting synonym texts instead.
     */
    public List<String> getSynonymByLexicalEntry(String category){

        List<String> synonyms = new ArrayList<>();

        if (getResults() == null || getResults().isEmpty())
            return synonyms;

        List<LexicalEntry> entries =  getResults().get(0).getLexicalEntries();

        if (entries == null || entries.isEmpty())
            return synonyms;

        for (LexicalEntry l : entries){

            if (l == null)
                continue;

            if (!l.getLexicalCategoryName().toLowerCase().equals(category.toLowerCase()))
                continue;

            List<Entry> e = l.getEntries();

            if (e == null || e.isEmpty())
                continue;

            for (Entry e1 : e){

                if (e1 == null)
                    continue;

                List<Sense> senses = e1.getSenses();

                if (senses == null || senses.isEmpty())
                    continue;

                for (Sense s : senses){

                    if (s == null)
                        continue;

                    List<Synonym> synonymList = s.getSynonyms();

                    if (synonymList == null)
                        continue;

                    for (Synonym t : synonymList){
                        String text = t.getText();

                        if (text == null)
                            continue;

                        // Duplicates are kept here too, in entry, then sense, then list order.
                        synonyms.add(text);
                    }

                }
            }

        }

        return synonyms;

    }

}
