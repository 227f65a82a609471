/*
 * Shows an agency's products in a RecyclerView, one row each with name, formatted price and first
 * image, and opens ProductActivity for the tapped product. The agency name given to the
 * constructor is not shown in the rows. It is only passed on, with the product id, in the bundle
 * each click builds.
 */
package com.brasato.activity.programdetails.adapter;

import android.os.Bundle;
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
import com.brasato.activity.BaseActivity;
import com.brasato.activity.agencyproduct.model.AgencyProduct;
import com.brasato.activity.productdetail.ProductActivity;
import com.brasato.custom_views.CustomTextView;

import java.util.List;

public class AgencyProductAdapter extends RecyclerView.Adapter<AgencyProductAdapter.MyHolder> {

    private BaseActivity context;
    private List<AgencyProduct> products;
    private String agencyName;


    public AgencyProductAdapter(BaseActivity context, List<AgencyProduct> products, String agencyName) {
        this.context = context;
        this.products = products;
        this.agencyName = agencyName;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.product_from_agency, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder myHolder, int i)
    {
        AgencyProduct AgencyProduct = products.get(i);

        myHolder.tvProductName.setText(AgencyProduct.getName());
        // The price fills the placeholder in the txt_price string resource, so the text around it
        // comes from resources.
        myHolder.tvProductPrice.setText(context.getString(R.string.txt_price, AgencyProduct.getPrice()));
        // Only the first image is loaded, and brasato_holder is shown if that load fails.
        if (AgencyProduct.getImages()!=null && AgencyProduct.getImages().size()>0)
        {
            Glide.with(context)
                    .load(AgencyProduct.getImages().get(0).getUrl())
                    .apply(new RequestOptions().error(R.drawable.brasato_holder))
                    .into(myHolder.ivProduct);
        }
        else
        {
            // Clearing cancels any load still running for a reused row, so a late image cannot
            // replace the placeholder set next.
            Glide.with(context).clear(myHolder.ivProduct);
            myHolder.ivProduct.setImageResource(R.drawable.brasato_holder);
        }

        // The listener is set again on each bind, so the row opens the product it shows now and
        // not the one it was first bound to.
        myHolder.itemView.setOnClickListener((view) ->
        {
            Bundle bundle = new Bundle();
            bundle.putString("product_id", AgencyProduct.getId());
            bundle.putString("AGENCY_NAME", agencyName);
            context.launchActivity(ProductActivity.class, bundle);
        });
    }

    @Override
    public int getItemCount()
    {
        return products.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow slots, not products.
        return position;
    }

    class MyHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_product_name)
        CustomTextView tvProductName;
        @BindView(R.id.tv_product_price)
        CustomTextView tvProductPrice;
        @BindView(R.id.iv_agency)
        ImageView ivProduct;

        MyHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
