package util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.garhtardaw.garhtardaw.R;

import app.binding.TextItemBinding;

/**
 * Shows texts in the app's custom toast.
 */
public final class ToastUtil {

    /** Shows the text in the custom_toast layout for the given Toast duration. */
    public static void show(Context context, String text, int duration) {
        // Inflated with no parent; the Toast becomes the view's host.
        TextItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.custom_toast, null, false);
        binding.setText(text);
        // Applies the binding now, so the text is in place before the toast shows.
        binding.executePendingBindings();
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
