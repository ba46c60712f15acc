/*
 * A popup where the user picks exactly requiredCount materials from the caller's list for a
 * synthesis. Each material has two flags: selected is the live choice edited through the adapter,
 * and comSelected is the committed choice. Opening copies committed into live, confirm copies live
 * into committed and hands the list to SelectionListener, and close copies committed back into
 * live. The list is stored by reference, so the committed flags stay on the caller's objects
 * between popup instances. The confirm button is clickable only while the live count equals
 * requiredCount, and it is recounted on each check change.
 */
package com.pelnofen.topidol.pop;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.adapter.CompoundMaterialsAdapter;
import com.pelnofen.topidol.bean.SynthesisInfoBean;
import com.pelnofen.topidol.view.RecyclerViewSmar;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 类 作 用 :合成材质选择
 */
public class MaterialsCheckPop extends BasePopupWindow {
    public RecyclerViewSmar recyclerView;
    public CompoundMaterialsAdapter adapter;
    public List<SynthesisInfoBean.DataBean.Material.Have> materials;
    public ImageView closeView;
    public Button confirmButton;
    public SelectionListener selectionListener;
    public int requiredCount;//需要的数量
    public String materialName;//合成材料名称
    public TextView titleView;

    public MaterialsCheckPop(Context context, List<SynthesisInfoBean.DataBean.Material.Have> materials , int needCount , int typeId , String materialName) {
        super(context);
        setContentView(R.layout.layout_compound_materials_pop);
        this.materials = materials;
        this.requiredCount = needCount;
        this.materialName = materialName;
        float density = context.getResources().getDisplayMetrics().density;
        // 570 dp converted to pixels with rounding; for example, density 3.0 gives 1710.5, which
        // truncates to 1710.
        int px = (int) (density * 570 + 0.5f);
        setHeight(px);
        initViews();
        // Runs before setupRecycler so the adapter's rows start from the committed flags, and
        // before updateConfirmButton so the first count uses them too.
        restoreSelection();
        setupRecycler();
        bindListeners();
        // 初始化按钮状态
        updateConfirmButton();
    }

    /**
     * 1. 监听回调接口
     */
    public interface SelectionListener {
        void onConfirm(List<SynthesisInfoBean.DataBean.Material.Have> selected);
    }

    public final void initViews() {
        closeView = findViewById(R.id.mClose);
        recyclerView = findViewById(R.id.mRecyclerView);
        confirmButton = findViewById(R.id.mbtn);
        titleView = findViewById(R.id.mTitle);
        // For example, name X with requiredCount 2 gives 合成材料名称：X（需2个）.
        titleView.setText("合成材料名称："+ materialName+"（需"+requiredCount+"个）");
    }

    /**
     * 2. 数据还原机制（核心状态维护）
     */
    public void restoreSelection() {
        for (SynthesisInfoBean.DataBean.Material.Have m : materials) {
            m.setSelected(m.isComSelected());
        }
    }

    public void saveSelection() {
        for (SynthesisInfoBean.DataBean.Material.Have m : materials) {
            m.setComSelected(m.isSelected());
        }
    }

    public final void setupRecycler() {
        recyclerView.getmRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CompoundMaterialsAdapter(materials);
        adapter.onPositionChanged(requiredCount);
        recyclerView.getmRecyclerView().setAdapter(adapter);
    }

    /**
     * 3. 绑定点击与选择监听
     */
    public final void bindListeners() {
        closeView.setOnClickListener(this::onCloseClick);
        confirmButton.setOnClickListener(this::onConfirmClick);

        // 监听适配器选择变化
        CompoundMaterialsAdapter.OnCheckChangedListener mAdapterListener = new CompoundMaterialsAdapter.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(boolean isCheck,int position) {
                Log.d("CompoundProduct","Materials : " + materials.get(position).isSelected() + "===isCheck : " + isCheck);
                // The flag is written only when it differs from isCheck, but the count and the
                // external listener are updated on every callback.
                if (materials.get(position).isSelected() != isCheck){
                    materials.get(position).setSelected(isCheck);
                }
                updateConfirmButton();
                if (adapterListener != null){
                    adapterListener.onCheckChanged(isCheck,position);
                }
            }
        };
        adapter.setListener(mAdapterListener);
    }

    /**
     * Optional extra listener that receives each check change after the popup has updated its own
     * state and button.
     */
    public CompoundMaterialsAdapter.OnCheckChangedListener adapterListener;
    public void setAdapterListener (CompoundMaterialsAdapter.OnCheckChangedListener listener){
        adapterListener = listener;
    }

    /**
     * 4. 更新按钮状态的方法
     */
    public final void updateConfirmButton() {
        // For example, with requiredCount 2, one or three selected items give the alternate
        // background and a non-clickable button; exactly two enable it.
        int selectCount = 0;
        for (SynthesisInfoBean.DataBean.Material.Have m : materials) {
            if (m.isSelected()) {
                selectCount++;
            }
        }
        if (selectCount == requiredCount){
            confirmButton.setBackgroundResource(R.drawable.shape_button_bg);
            confirmButton.setClickable(true);
        } else {
            confirmButton.setBackgroundResource(R.drawable.shape_button_rice_white_bg);
            confirmButton.setClickable(false);
        }
    }

    /**
     * 设置回调监听器
     */
    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    private void onCloseClick(View v) {
        // Discards this session's edits by resetting each live flag to its committed value.
        restoreSelection(); // 取消时恢复原始状态
        dismiss();
    }

    private void onConfirmClick(View v) {
        // Commits before dismissing. The listener receives the whole list, not only the chosen
        // items, so it must filter on isSelected.
        saveSelection(); // 暂存当前选择
        dismiss();
        if (selectionListener != null) {
            selectionListener.onConfirm(materials);
        }
    }
}
