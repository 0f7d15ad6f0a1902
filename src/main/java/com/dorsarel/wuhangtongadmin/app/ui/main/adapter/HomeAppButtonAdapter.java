package com.dorsarel.wuhangtongadmin.app.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.AppButton;
import com.dorsarel.wuhangtongadmin.app.ui.component.appbutton.OnAppButtonClickListener;

import java.util.List;

public class HomeAppButtonAdapter extends RecyclerView.Adapter<HomeAppButtonAdapter.ViewHolder> {

    private List<AppButton> appButtons;
    private OnAppButtonClickListener onAppButtonClickListener;

    public HomeAppButtonAdapter(List<AppButton> appButtons) {
        this.appButtons = appButtons;
    }

    @NonNull
    @Override
    public HomeAppButtonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_button, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAppButtonAdapter.ViewHolder viewHolder, int position) {
        AppButton appButton = appButtons.get(position);
        if (null!=appButton) {
            viewHolder.itemView.setTag(appButton);
            setImage(viewHolder.iv, appButton.getImage());
            viewHolder.text.setText(appButton.getName());
            if (appButton.getMark()>0) {
                viewHolder.mark.setImageResource(R.drawable.icon_dot_red);
                viewHolder.mark.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.mark.setVisibility(View.GONE);
            }
        }

        viewHolder.itemView.setOnClickListener(v -> {
            onAppButtonClickListener.onButtonClick(v, position);
        });
    }

    @Override
    public int getItemCount() {
        return appButtons.size();
    }

    public void setOnAppButtonClickListener(OnAppButtonClickListener onAppButtonClickListener) {
        this.onAppButtonClickListener = onAppButtonClickListener;
    }

    public void setItems(List<AppButton> appButtons) {
        if (null!= appButtons) {
            this.appButtons = appButtons;
        }
    }

    /**
     * 设置图片
     */
    private void setImage(ImageView userIcon, String path) {
        try {
            int id = ResourceUtils.getDrawableIdByName(path);
            userIcon.setBackgroundResource(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView text;
        private ImageView mark;

        public ViewHolder(View v) {
            super(v);
            iv = v.findViewById(R.id.iv);
            text = v.findViewById(R.id.text);
            mark = v.findViewById(R.id.mark);
        }
    }
}
