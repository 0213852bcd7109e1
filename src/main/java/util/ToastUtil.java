package util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.garhtardaw.garhtardaw.R;

import java.util.Collections;
import java.util.List;

import app.binding.TextItemBinding;

/**
 * Shows texts in the app's custom toast; also holds the read-only list helper of the sequence
 * code.
 */
public final class ToastUtil {

    /** Shows the text in the custom_toast layout for the given Toast duration. */
    public static void show(Context context, String text, int duration) {
        TextItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.custom_toast, null, false);
        binding.setText(text);
        binding.executePendingBindings();
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(binding.getRoot());
        toast.show();
    }

    /** An empty list or a one-element list becomes its compact read-only form; others stay as they are. */
    public static List unmodifiableList(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
