/*
 * greenDAO entity. The two constructors let it be built either with all columns or empty and then
 * filled by setters.
 */
package zenvafen.dictionary.data.model.history;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A searched word, newest first by id, marked favourite or not.
 */
@Entity
public class SearchHistory {
    /**
     * Left null on a new row, so the database assigns the next id on insert; a higher id means a
     * later insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String word;
    /**
     * A primitive, so a row built empty starts as not favourite.
     */
    private boolean favorite;

    public SearchHistory(Long id, String word, boolean favorite) {
        this.id = id;
        this.word = word;
        this.favorite = favorite;
    }

    public SearchHistory() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWord() {
        return this.word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public boolean getFavorite() {
        return this.favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
