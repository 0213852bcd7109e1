package navigation;

import android.content.Context;
import android.content.Intent;

import com.evteren.garhtardaw.activity.GarhtardawActivity;

import listener.ItemActionListener;
import model.CardItem;
import model.CardText;

/**
 * The one handler for taps in the verse, favourite and search lists: opens the detail screen with
 * the verse's columns as Intent extras.
 */
public class ItemNavigator implements ItemActionListener {
    public final Context context;

    public ItemNavigator(Context context) {
        this.context = context;
    }

    @Override
    public void onItemClick(CardItem item) {
        CardText text = item.text;
        Intent intent = new Intent(context, GarhtardawActivity.class);
        // The lists hand in a localized context, which need not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The extra keys use the database column names, and the detail screen must read the same
        // keys.
        intent.putExtra("id", text.id);
        intent.putExtra("category_id", text.categoryId);
        intent.putExtra("code", text.code);
        intent.putExtra("name_unicode", text.nameUnicode);
        intent.putExtra("name_zaw_gyi", text.nameZawGyi);
        intent.putExtra("description_unicode", text.descriptionUnicode);
        intent.putExtra("description_zaw_gyi", text.descriptionZawGyi);
        // Passed as an int (1 when bookmarked), so it is read back with getIntExtra.
        intent.putExtra("book_mark", text.bookMark);
        intent.putExtra("extra1", text.extra1);
        context.startActivity(intent);
    }
}
