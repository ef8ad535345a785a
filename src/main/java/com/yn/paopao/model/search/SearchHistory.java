/*
 * Pairs a searched word with the time of the search, and the caller supplies that time.
 */
package com.yn.paopao.model.search;

/**
 * A searched word and when it was searched (milliseconds); stored by word.
 */
public class SearchHistory {
    private String words;
    private long time;

    /**
     * The empty constructor leaves words null and time 0, to be filled through setters.
     */
    public SearchHistory() {
    }

    public SearchHistory(String words, long time) {
        this.words = words;
        this.time = time;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
