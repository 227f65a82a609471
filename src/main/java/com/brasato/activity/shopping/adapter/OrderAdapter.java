/*
 * Renders each CartProduct in the orders list as one order row. The list reference comes from the
 * caller and is kept as is, so ShoppingActivity changes it and then calls notifyDataSetChanged,
 * and getItemCount reads its current size. onCreateViewHolder inflates layout_order and MyHolder
 * binds its views. onBindViewHolder fills those views, writing an empty value wherever an order
 * field is missing.
 */
package com.brasato.activity.shopping.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.CartProduct;
import com.brasato.model.common.Image;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyHolder> {

    private List<CartProduct> orders;
    private Context context;

    public OrderAdapter(List<CartProduct> orders, Context context) {
        this.orders = orders;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // the parent still applies its layout params.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_order, viewGroup, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        CartProduct order = orders.get(position);

        // Every branch sets text, even empty text, because holders are reused and would otherwise
        // keep the previous order's values.
        if (!TextUtils.isEmpty(order.getName())) {
            holder.tvProductName.setText(order.getName());
        } else {
            holder.tvProductName.setText("");
        }
        if (!TextUtils.isEmpty(order.getOwnerName())) {
            // The owner name gets a fixed English "By " prefix, not a string resource.
            holder.tvOwner.setText("By " + order.getOwnerName());
        } else {
            holder.tvOwner.setText("");
        }
        if (!TextUtils.isEmpty(order.getSize())) {
            holder.tvSize.setText(order.getSize());
        } else {
            holder.tvSize.setText("");
        }
        if (!TextUtils.isEmpty(order.getColor())) {
            holder.tvColour.setText(order.getColor());
        } else {
            holder.tvColour.setText("");
        }
        // Quantity and price are tested for null rather than emptiness and are formatted through
        // the int_value and txt_price strings.
        if (order.getQuantity() != null) {
            holder.tvQty.setText(context.getString(R.string.int_value, order.getQuantity()));
        } else {
            holder.tvQty.setText("");
        }
        if (order.getPrice() != null) {
            holder.tvPrice.setText(context.getString(R.string.txt_price, order.getPrice()));
        } else {
            holder.tvPrice.setText("");
        }
        if (order.getShippingAddress() != null) {
            holder.tvAddress.setText(order.getShippingAddress());
        } else {
            holder.tvAddress.setText("");
        }
        // Shows only the first image. If loading fails, Glide shows brasato_holder instead.
        if (order.getImages() != null && order.getImages().size() > 0) {
            Glide.with(context)
                    .load(((Image) order.getImages().get(0)).getUrl())
                    .apply(new RequestOptions()
                            .error(R.drawable.brasato_holder))
                    .into(holder.ivProduct);
        } else {
            // Clearing cancels any load still pending for this reused view and removes the image
            // left from a previous order.
            Glide.with(context).clear(holder.ivProduct);
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product)
        ImageView ivProduct;

        @BindView(R.id.tv_owner_name)
        CustomTextView tvOwner;

        @BindView(R.id.tv_product_name)
        CustomTextView tvProductName;

        @BindView(R.id.tv_price)
        CustomTextView tvPrice;

        @BindView(R.id.tv_size)
        CustomTextView tvSize;

        @BindView(R.id.tv_color)
        CustomTextView tvColour;

        @BindView(R.id.tv_qty)
        CustomTextView tvQty;

        @BindView(R.id.tv_add)
        CustomTextView tvAddress;

        /**
         * Binds the annotated fields to views inside itemView once per holder, not on every bind.
         */
        public MyHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
