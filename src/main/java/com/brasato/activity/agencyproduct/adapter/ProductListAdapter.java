/*
 * Lists an agency's products, showing in each row the name, a formatted price, the first image and
 * a horizontal strip of sizes. Each bind builds a new SizeAdapter for the nested list from the
 * product's size array. A row tap opens ProductActivity with the product id and the agency name
 * passed to the constructor.
 */
package com.brasato.activity.agencyproduct.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brasato.R;
import com.brasato.activity.BaseActivity;
import com.brasato.activity.agencyproduct.model.AgencyProduct;
import com.brasato.activity.productdetail.ProductActivity;
import com.brasato.custom_views.CustomTextView;
import com.brasato.model.common.Image;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.MyHolder> {

    private BaseActivity context;
    private List<AgencyProduct> productsList;
    private String agencyName;

    public ProductListAdapter(BaseActivity context, List<AgencyProduct> productsList, String agencyName) {
        this.context = context;
        this.productsList = productsList;
        this.agencyName = agencyName;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_product_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        AgencyProduct product = productsList.get(position);

        // The name is shown only when it is non-empty, and the price only when it is non-null.
        if (!TextUtils.isEmpty(product.getName())) {
            holder.tvName.setText(product.getName());
        } else {
            holder.tvName.setText("");
        }
        // The price goes through the txt_price format string, so its displayed form depends on
        // that resource.
        if (product.getPrice() != null) {
            holder.tvPrice.setText(context.getString(R.string.txt_price, product.getPrice()));
        } else {
            holder.tvPrice.setText("");
        }

        // Only the first image is used. If that load fails, Glide shows the brasato_holder
        // drawable instead.
        if (product.getImages() != null && product.getImages().size() > 0) {
            Glide.with(context)
                    .load(((Image) product.getImages().get(0)).getUrl())
                    .apply(new RequestOptions().error(R.drawable.brasato_holder))
                    .into(holder.ivImage);
        } else {
            // Clearing matters because holders are reused; without it, an image from an earlier
            // product could stay in the view.
            Glide.with(context).clear(holder.ivImage);
        }

        // A fresh adapter and horizontal layout manager are set on every bind. A null size array
        // removes the adapter so that sizes from a recycled row do not linger.
        if (product.getSizeArray() != null) {
            SizeAdapter adapter = new SizeAdapter(product.getSizeArray());
            holder.rvSize.setAdapter(adapter);
            holder.rvSize.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        } else {
            holder.rvSize.setAdapter(null);
        }

        // The tap passes the product id under product_id and the agency name under AGENCY_NAME to
        // the product screen.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("product_id", product.getId());
            bundle.putString("AGENCY_NAME", agencyName);
            context.launchActivity(ProductActivity.class, bundle);
        });
    }

    @Override
    public int getItemCount() {
        return productsList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_size)
        public RecyclerView rvSize;

        @BindView(R.id.tv_product_name)
        CustomTextView tvName;
        @BindView(R.id.tv_product_price)
        CustomTextView tvPrice;
        @BindView(R.id.iv_product)
        ImageView ivImage;

        MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
