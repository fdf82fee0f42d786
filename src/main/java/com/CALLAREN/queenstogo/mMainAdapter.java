package com.CALLAREN.queenstogo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Card list of MRestaurant objects. It reports a tap on the card and a tap on the card's menu
 * control apart.
 */
class mMainAdapter extends RecyclerView.Adapter<mMainAdapter.ViewHolder>{

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onMenuClick(int position);
    }

    /**
     * Holds the caller's list itself, so changes made to it show up after a notify call.
     */
    ArrayList<MRestaurant> restaurants;
    public mMainAdapter(ArrayList<MRestaurant> restaurants){
        this.restaurants = restaurants;
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView tam;
        public View menu;

        public ViewHolder(View itemView,final OnItemClickListener list) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.namee);
            tam = (TextView) itemView.findViewById(R.id.tame);
            menu = itemView.findViewById(R.id.menu);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(list!=null) {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            list.onItemClick(position);
                        }
                    }
                }
            });
            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(list!=null) {
                        int position = getAdapterPosition();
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
        holder.tam.setText("TAM: "+restaurants.get(position).getHours()[7]);
    }
    @Override
    public int getItemCount(){
        return restaurants.size();
    }
}
