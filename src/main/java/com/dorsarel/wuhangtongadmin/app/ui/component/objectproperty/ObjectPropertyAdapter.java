/*
 * Lists an object's name/value pairs in a RecyclerView, with an optional text colour and size for
 * the name or the value of any row. Each ViewHolder records its layout's default colours and sizes
 * when it is created. Every bind first restores those defaults and then applies any style stored
 * for that position and field, so recycled rows never keep another row's look. Styles are keyed by
 * position, not by the property object, so they stay with the slot when the list changes.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.objectproperty;

import android.content.res.ColorStateList;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wuhangtongadmin.R;

import java.util.List;
import java.util.Map;

/**
 * 对象的属性列表的适配器
 */
public class ObjectPropertyAdapter extends RecyclerView.Adapter<ObjectPropertyAdapter.ViewHolder> {

    /**
     * May be null until setProperties is called; getItemCount then reports 0, so no bind runs.
     */
    private List<ObjectProperty> properties;

    // 用于保存每个指定位置属性的显示样式：键是二元组（二个元素分别是属性位置和属性字段名），值得样式的包装
    private Map<Pair<Integer, String>, ObjectPropertyStyle> propertyStyles;

    public ObjectPropertyAdapter() {
    }

    public ObjectPropertyAdapter(List<ObjectProperty> properties) {
        this.properties = properties;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View propertyView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_object_property, parent, false);
        ViewHolder holder = new ViewHolder(propertyView);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ObjectProperty property = properties.get(position);
        if(property == null) {
            return;
        }

        holder.itemView.setTag(property);

        holder.propertyNameTV.setText(property.getName());

        holder.propertyValueTV.setText(property.getValue());

        // 先恢复布局中的默认样式，复用的视图不保留其他行的样式
        holder.propertyNameTV.setTextColor(holder.nameTextColors);
        holder.propertyNameTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.nameTextSize);
        holder.propertyValueTV.setTextColor(holder.valueTextColors);
        holder.propertyValueTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.valueTextSize);

        if(propertyStyles != null) {
            this.refreshObjectPropertyStyle(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return (properties == null ? 0 : properties.size());
    }

    /**
     * Only swaps the reference; the displayed rows change after the caller triggers a rebind, for
     * example with notifyDataSetChanged().
     */
    public void setProperties(List<ObjectProperty> properties) {
        this.properties = properties;
    }

    /**
     * Returns this so calls can be chained. For example, setPropertyStyle(new Pair<>(2,
     * ObjectProperty.Key.VALUE), new ObjectPropertyStyle(Color.RED, 18f)) makes row 2's value red
     * at 18sp on its next bind and leaves its name at the defaults.
     */
    public ObjectPropertyAdapter setPropertyStyle(Pair<Integer, String> propertyPosition, ObjectPropertyStyle propertyStyle) {
        if(propertyStyles == null) {
            // Created on first use, so onBindViewHolder skips style lookups while no style has
            // been set.
            propertyStyles = new ArrayMap<>();
        }
        // Pair compares both of its elements with equals, so the fresh Pair built in
        // refreshObjectPropertyStyle finds this entry; a second call with the same position and
        // field replaces it.
        propertyStyles.put(propertyPosition, propertyStyle);

        return this;
    }

    // 对指定位置的属性视图（即item视图）进行样式的刷新处理，参数position表示指定的属性位置（即面板位置）
    private void refreshObjectPropertyStyle(ViewHolder holder, int position) {
        // 属性名称的样式刷新（包括对字符颜色及字符尺寸的刷新）
        ObjectPropertyStyle name = this.propertyStyles.get(new Pair<>(position, ObjectProperty.Key.NAME));
        // A null style or null field keeps the layout's default for that attribute.
        if(name != null) {
            if(name.getTextColor() != null) {
                holder.propertyNameTV.setTextColor(name.getTextColor());
            }

            if(name.getTextSize() != null) {
                // 字体大小以sp为单位
                holder.propertyNameTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, name.getTextSize());
            }
        }

        // 属性值的样式刷新（包括对字符颜色及字符尺寸的刷新）
        ObjectPropertyStyle value = this.propertyStyles.get(new Pair<>(position, ObjectProperty.Key.VALUE));
        if(value != null) {
            if(value.getTextColor() != null) {
                holder.propertyValueTV.setTextColor(value.getTextColor());
            }

            if(value.getTextSize() != null) {
                // 字体大小以sp为单位
                holder.propertyValueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, value.getTextSize());
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View propertyView;
        private TextView propertyNameTV;
        private TextView propertyValueTV;
        /**
         * Layout defaults are captured before any style is applied; getTextSize() returns pixels,
         * which is why the reset in onBindViewHolder uses COMPLEX_UNIT_PX.
         */
        private ColorStateList nameTextColors;
        private float nameTextSize;
        private ColorStateList valueTextColors;
        private float valueTextSize;

        public ViewHolder(View propertyView) {
            super(propertyView);

            this.propertyView = propertyView;
            propertyNameTV = propertyView.findViewById(R.id.tv_object_property_name);
            propertyValueTV = propertyView.findViewById(R.id.tv_object_property_value);
            nameTextColors = propertyNameTV.getTextColors();
            nameTextSize = propertyNameTV.getTextSize();
            valueTextColors = propertyValueTV.getTextColors();
            valueTextSize = propertyValueTV.getTextSize();
        }
    }
}
