package com.seltarel.android.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.LanguageBean;
import com.seltarel.android.databinding.ItemLanguageBinding;
import com.seltarel.android.ui.adapter.LanguageAdapter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A language row (a ShapeRelativeLayout) is painted from its XML shape colour, and the adapter
 * repaints the selected row dark and the others clear.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShapeViewTest {

    private static int solid(BaseViewHolder<ItemLanguageBinding> holder) {
        return ((GradientDrawable) holder.binding.rootLayout.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void languageRowsPaintXmlColourThenSelection() {
        Application app = RuntimeEnvironment.getApplication();
        List<LanguageBean> items = Arrays.asList(new LanguageBean(1, "中文"), new LanguageBean(2, "English"));
        LanguageAdapter adapter = new LanguageAdapter(app, items, (bean, position) -> { });
        BaseViewHolder<ItemLanguageBinding> selected = adapter.createItemViewHolder(new FrameLayout(app), 0);
        BaseViewHolder<ItemLanguageBinding> other = adapter.createItemViewHolder(new FrameLayout(app), 0);
        assertEquals(app.getColor(R.color.color_f6), solid(selected));

        adapter.selectItemSilently(items.get(0));
        adapter.bindViewHolder(selected, items.get(0), 0);
        adapter.bindViewHolder(other, items.get(1), 1);
        assertEquals(app.getColor(R.color.color_18), solid(selected));
        assertEquals(app.getColor(R.color.transparent), solid(other));
    }
}
