package app.attrs.helper.common;

import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.cydarex.smartersuiadsfx.model.CardRow;

/**
 * A ListRow that keeps the CardRow it was built from.
 */
public class CardListRow extends ListRow {
    private final CardRow cardRow;

    public CardListRow(HeaderItem header, ObjectAdapter adapter, CardRow cardRow) {
        super(header, adapter);
        this.cardRow = cardRow;
    }

    public CardRow getCardRow() {
        return cardRow;
    }
}
