/*
 * Checks three reusable UI pieces without an activity. ObjectPropertyAdapter styles rows by
 * position, and a recycled holder drops that style. FunctionButtonAdapter shows image, name and
 * mark and reports clicks inside a laid-out RecyclerView. ETValidator checks for empty and blank
 * input and sets errors on an EditText.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component;

import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wuhangtongadmin.AppTestBase;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.component.functionbutton.FunctionButton;
import com.dorsarel.wuhangtongadmin.app.ui.component.functionbutton.FunctionButtonAdapter;
import com.dorsarel.wuhangtongadmin.app.ui.component.objectproperty.ObjectProperty;
import com.dorsarel.wuhangtongadmin.app.ui.component.objectproperty.ObjectPropertyAdapter;
import com.dorsarel.wuhangtongadmin.app.ui.component.objectproperty.ObjectPropertyStyle;
import com.dorsarel.wuhangtongadmin.support.edittextvalidator.ETValidator;
import com.dorsarel.wuhangtongadmin.support.edittextvalidator.condition.ETCondition;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ComponentsTest extends AppTestBase {

    /**
     * Creates and binds a fresh holder directly, with a bare FrameLayout as parent and view type
     * 0, so a row can be inspected without a RecyclerView or layout pass.
     */
    private static <H extends RecyclerView.ViewHolder> H bind(RecyclerView.Adapter<H> adapter, int position) {
        H holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void objectPropertyRowsTakeTheStyleSetForTheirPosition() {
        ObjectPropertyAdapter adapter = new ObjectPropertyAdapter(Arrays.asList(
                new ObjectProperty("船名", "乌江号"), new ObjectProperty("吨位", "500")));
        // The key pairs position 1 with VALUE, so only the second row's value text should turn red
        // at size 20.
        adapter.setPropertyStyle(new Pair<>(1, ObjectProperty.Key.VALUE), new ObjectPropertyStyle(Color.RED, 20f));
        View first = bind(adapter, 0).itemView;
        ObjectPropertyAdapter.ViewHolder styled = bind(adapter, 1);
        View second = styled.itemView;
        assertEquals("船名", ((TextView) first.findViewById(R.id.tv_object_property_name)).getText().toString());
        assertEquals("500", ((TextView) second.findViewById(R.id.tv_object_property_value)).getText().toString());
        assertEquals(Color.RED, ((TextView) second.findViewById(R.id.tv_object_property_value)).getCurrentTextColor());
        TextView plain = first.findViewById(R.id.tv_object_property_value);
        // Only inequality to red is checked, since the default colour comes from the layout.
        assertTrue(plain.getCurrentTextColor() != Color.RED);

        // 带样式的视图复用到无样式的行时恢复默认颜色和字号
        adapter.onBindViewHolder(styled, 0);
        // Rebinding the styled holder to position 0 acts as recycling; the never-styled first row
        // is the reference for the default colour and size.
        TextView recycled = second.findViewById(R.id.tv_object_property_value);
        assertEquals("乌江号", recycled.getText().toString());
        assertEquals(plain.getCurrentTextColor(), recycled.getCurrentTextColor());
        assertEquals(plain.getTextSize(), recycled.getTextSize(), 0f);
    }

    @Test
    public void functionButtonsShowImageNameMarkAndReportClicks() {
        FunctionButtonAdapter adapter = new FunctionButtonAdapter(Arrays.asList(
                new FunctionButton(R.drawable.app_btn_waterlevel, "上下游水位", 2), new FunctionButton(R.drawable.app_btn_more, "更多", 0)));
        int[] clicked = {-1};
        adapter.setOnFunctionButtonClickListener((view, position) -> clicked[0] = position);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // Measuring and laying out at 1080 by 2000 makes the list create and bind holders itself,
        // so listeners attached during binding are in place; before layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        View marked = list.findViewHolderForAdapterPosition(0).itemView;
        View plain = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("上下游水位", ((TextView) marked.findViewById(R.id.tv_btn_name)).getText().toString());
        // Robolectric's shadow drawable records the resource it was created from, which identifies
        // the image without comparing pixels.
        assertEquals(R.drawable.app_btn_waterlevel, shadowOf(((android.widget.ImageView) marked.findViewById(R.id.iv_btn_image)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, marked.findViewById(R.id.iv_btn_mark).getVisibility());
        // The first button, built with 2 as its third argument, shows the mark; the second, built
        // with 0, hides it as INVISIBLE, which keeps its space in the layout.
        assertEquals(View.INVISIBLE, plain.findViewById(R.id.iv_btn_mark).getVisibility());
        plain.performClick();
        // The listener receives the adapter position; clicked starts at -1, so a missing callback
        // fails this check.
        assertEquals(1, clicked[0]);
    }

    @Test
    public void validatorMarksEmptyAndBlankFields() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // An empty field meets IS_EMPTY, so invalid returns true and the message becomes the
        // field's error.
        assertTrue(ETValidator.invalid(field, ETCondition.IS_EMPTY, "请输入船名"));
        assertEquals("请输入船名", field.getError().toString());
        field.setError(null);
        field.setText("  ");
        // Two spaces are not empty, so the IS_EMPTY check passes, but they are blank, so IS_BLANK
        // fails and sets its message.
        assertTrue(ETValidator.valid(field, ETCondition.IS_EMPTY, "请输入船名"));
        assertFalse(ETValidator.valid(field, ETCondition.IS_BLANK, "船名不正确"));
        assertEquals("船名不正确", field.getError().toString());
        field.setText("乌江号");
        field.setError(null);
        assertTrue(ETValidator.valid(field, ETCondition.IS_BLANK, "船名不正确"));
        // A passing check leaves the cleared error null rather than setting one.
        assertNull(field.getError());
        // A null field is reported as valid.
        assertTrue(ETValidator.valid(null, ETCondition.IS_EMPTY, "x"));
    }
}
