package com.cydarex.smartersuiadsfx.model;

import java.util.List;

/**
 * One row of a browse screen. Type 0 is a row of cards, 1 a section header, 2 a divider.
 */
public class CardRow {

    private String title;
    private int type;
    private List<Card> cards;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Card> getCards() {
        return cards;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }
}
