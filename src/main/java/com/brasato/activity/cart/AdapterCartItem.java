/*
 * Binds each CartProduct row's text, its first image and three buttons, and passes taps back
 * through the two listeners the owner hands in. Plus and minus edit the quantity of the owner's
 * list entry, report the price change to TotalPayChangeListener and redraw the rows. Delete only
 * passes the row position to DeleteItemListener, and this adapter does not remove the row itself.
 * callUpdatedList returns the same list object, so the owner sends the edited quantities.
 */
package com.brasato.activity.cart;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.CartProduct;
import com.brasato.model.common.Image;

import java.util.List;

/**
 * Cart rows with plus and minus controls. Quantities change in the shared list in place, and each
 * change reports how much the cart total moves (the line's price, up or down). The server sees the
 * changes only when the activity sends the list.
 */
public class AdapterCartItem extends RecyclerView.Adapter<AdapterCartItem.MyHolder> {


    /**
     * The owner's list, held by reference, so quantity edits land in the owner's objects.
     */
    private List<CartProduct> cartProducts;
    private Context context;
    private DeleteItemListener deleteInterface;
    private TotalPayChangeListener totalChangeListener;

    AdapterCartItem(List<CartProduct> cartProducts, Context context,
                    DeleteItemListener deleteInterface, TotalPayChangeListener totalChangeListener) {
        this.cartProducts = cartProducts;
        this.context = context;
        this.deleteInterface = deleteInterface;
        this.totalChangeListener = totalChangeListener;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cart_item_layout, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        CartProduct item = cartProducts.get(position);
        if (!TextUtils.isEmpty(item.getName())) {
            holder.tvProductname.setText(item.getName());
        }
        if (!TextUtils.isEmpty(item.getOwnerName())) {
            holder.tvOwner.setText(item.getOwnerName());
        }
        if (!TextUtils.isEmpty(item.getSize())) {
            holder.tvSize.setText(item.getSize());
        }
        if (!TextUtils.isEmpty(item.getColor())) {
            holder.tvColour.setText(item.getColor());
        }
        // Each field is written only when the item has a value for it. A missing quantity or price
        // leaves the view's text as it was.
        if (item.getQuantity() != null) {
            holder.tvQyt.setText(context.getString(R.string.int_value, item.getQuantity()));
        }
        if (item.getPrice() != null) {
            holder.tvPrice.setText(context.getString(R.string.txt_price, item.getPrice()));
        }
        // Loads only the first image. If loading fails, Glide shows brasato_holder.
        if (item.getImages() != null && item.getImages().size() > 0) {
            Glide.with(context).load(((Image) item.getImages().get(0)).getUrl()).apply(new RequestOptions().error(R.drawable.brasato_holder)).into(holder.ivProduct);
        }
        holder.ivPlus.setOnClickListener((View v) -> {
            // The new quantity is one more than the bound item's, so for example 2 becomes 3.
            cartProducts.get(position).setQuantity(item.getQuantity().intValue() + 1);
            // One more of this line adds its price to the cart total.
            totalChangeListener.onQuantityChange(cartProducts.get(position).getPrice());
            // Redraws all visible rows rather than just this one, and each redraw binds its
            // listeners again.
            notifyDataSetChanged();
        });
        holder.ivMinus.setOnClickListener(v -> {
            // The quantity stops at 1, so a tap at 1 does nothing and only the delete button can
            // remove the line.
            if (cartProducts.get(position).getQuantity().intValue() > 1) {
                cartProducts.get(position).setQuantity(item.getQuantity().intValue() - 1);
                // The negated price lowers the total by the amount a plus tap adds. For example,
                // with a price of 50, going from 3 to 2 lowers the total by 50.
                totalChangeListener.onQuantityChange(-cartProducts.get(position).getPrice());
                notifyDataSetChanged();
            }
        });
        // Only the position is passed, and the owner maps it to a product.
        holder.ivDeleteProduct.setOnClickListener(v -> deleteInterface.onDeleteItem(position));
    }

    @Override
    public int getItemCount() {
        return cartProducts.size();
    }

    /**
     * Returns the list object itself, quantity edits included.
     */
    public List<CartProduct> callUpdatedList() {
        return cartProducts;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView ivProduct, ivPlus, ivMinus, ivDeleteProduct;
        CustomTextView tvOwner, tvProductname, tvPrice, tvSize, tvColour, tvQyt;

        public MyHolder(View itemView) {
            super(itemView);
            // Views are found by id once per holder, so binding only sets their values.
            ivProduct = (ImageView) itemView.findViewById(R.id.iv_product);
            tvOwner = (CustomTextView) itemView.findViewById(R.id.tv_owner_name);
            tvProductname = (CustomTextView) itemView.findViewById(R.id.tv_product_name);
            tvPrice = (CustomTextView) itemView.findViewById(R.id.tv_price);
            tvSize = (CustomTextView) itemView.findViewById(R.id.tv_size);
            tvColour = (CustomTextView) itemView.findViewById(R.id.tv_color);
            tvQyt = (CustomTextView) itemView.findViewById(R.id.tv_qyt);
            ivPlus = (ImageView) itemView.findViewById(R.id.iv_plus);
            ivMinus = (ImageView) itemView.findViewById(R.id.iv_minus);
            ivDeleteProduct = (ImageView) itemView.findViewById(R.id.iv_delete_product);


        }
    }
}
