/*
 * Adapts a list of restaurants to cardview rows that show the name and the eighth hours entry
 * labelled TAM, and reports row taps by adapter position. The listener must be set before rows are
 * created, because onCreateViewHolder hands each new holder whatever mListener holds at that
 * moment.
 */
package com.CALLAREN.queenstogo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder>{

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(int position);

    }

    /**
     * Held by reference, not copied, so changes to this list need a notify call before they reach
     * the screen.
     */
    ArrayList<Restaurant> restaurants;
    public MainAdapter(ArrayList<Restaurant> restaurants){
        this.restaurants = restaurants;
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView tam;

        public ViewHolder(View itemView,final OnItemClickListener list) {
            super(itemView);
            name = itemView.findViewById(R.id.namee);
            tam = itemView.findViewById(R.id.tame);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(list!=null) {
                        int position = getAdapterPosition();
                        // A tap during a removal or layout pass can give NO_POSITION, and such a
                        // tap is dropped.
                        if (position != RecyclerView.NO_POSITION) {
                            list.onItemClick(position);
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
        // Every restaurant's hours must have at least eight entries, because index 7 holds the TAM
        // text.
        holder.tam.setText("TAM: "+restaurants.get(position).getHours()[7]);

    }
    @Override
    public int getItemCount(){
        return restaurants.size();
    }


}
