// Stands in for com.xmiles.toolmodularui's ModularUiAdapter: rows of the modular UI over BaseQuickAdapter.
package com.xmiles.toolmodularui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xmiles.toolmodularui.bean.ModularInner;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ModularItemClickListener;

public class ModularUiAdapter extends BaseQuickAdapter<Object> {
    /** Told of each ModularInner row clicked, with its position. */
    public Function2<? super ModularInner, ? super Integer, Unit> itemClickCallback;

    public ModularUiAdapter(List<Object> data) {
        super(data);
        setOnItemClickListener(new ModularItemClickListener(this));
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return new TextView(parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(getItem(position)));
    }
}
