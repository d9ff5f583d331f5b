/*
 * Supplies fixed opaque ARGB colours for the bar, title and line, and takes only the back arrow
 * from a drawable resource. The colours ignore the Context and the theme, so they are the same in
 * every configuration.
 */
package style;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.hjq.bar.ITitleBarStyle;
import com.seltarel.android.R;

/**
 * The app's title bar look, set once as TitleBar's default style: a white bar, dark title and back
 * arrow, and a light grey bottom line.
 */
public class TitleBarStyle implements ITitleBarStyle {

    @Override
    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(0xFFFFFFFF);
    }

    @Override
    public Drawable getBackButtonDrawable(Context context) {
        // The back arrow is the only part resolved through the Context.
        return ContextCompat.getDrawable(context, R.drawable.bar_arrows_left_black);
    }

    @Override
    public int getTitleColor(Context context) {
        return 0xFF181C1F;
    }

    @Override
    public Drawable getLineDrawable(Context context) {
        return new ColorDrawable(0xFFECECEC);
    }
}
