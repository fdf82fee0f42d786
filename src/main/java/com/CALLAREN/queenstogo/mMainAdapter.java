/*
 * Binds each MRestaurant in the list to a cardview card showing its name, "TAM: " with the eighth
 * entry of its hours, and a menu control that is visible only when isMenu() is true. The holder
 * passes the listener up to MainAdapter.ViewHolder for card clicks and also wires the menu control
 * to onMenuClick with the adapter position. Set the listener before any card is created, because
 * each holder keeps the one it got at creation.
 */
package com.CALLAREN.queenstogo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Card list of MRestaurant objects. Besides MainAdapter's card click, it reports a click on the
 * card's menu control.
 */
class mMainAdapter extends RecyclerView.Adapter<mMainAdapter.ViewHolder>{

    /**
     * Read only in onCreateViewHolder, so existing holders keep an older or null listener.
     */
    private OnItemClickListener mListener;

    public interface OnItemClickListener extends MainAdapter.OnItemClickListener {
        void onMenuClick(int position);
    }

    /**
     * Kept as passed, not copied, and read on every count and bind.
     */
    ArrayList<MRestaurant> restaurants;
    public mMainAdapter(ArrayList<MRestaurant> restaurants){
        this.restaurants = restaurants;
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public static class ViewHolder extends MainAdapter.ViewHolder {

        public ViewHolder(View itemView,final OnItemClickListener list) {
            super(itemView, list);
            itemView.findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(list!=null) {
                        int position = getAdapterPosition();
                        // Skips clicks while the holder is detached or its item was just removed.
                        if (position != RecyclerView.NO_POSITION) {
                            list.onMenuClick(position);
                        }
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview,parent,false);
        return new ViewHolder(view,mListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        holder.name.setText(restaurants.get(position).getName());
        // getHours() needs at least eight entries, since index 7 is read.
        holder.tam.setText("TAM: "+restaurants.get(position).getHours()[7]);
        // A restaurant without a menu gets no menu control.
        holder.itemView.findViewById(R.id.menu).setVisibility(restaurants.get(position).isMenu() ? View.VISIBLE : View.GONE);
    }
    @Override
    public int getItemCount(){
        return restaurants.size();
    }
}
