/*
 * Adapter showing cards as image items: item_card must inflate to an ImageView root, and each bind
 * sets the card's drawable and a listener reporting the click to the ItemClickInterface. The list
 * is held by reference, so changes to it need the adapter notified.
 */
package scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp.collectionView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp.Card;
import scorpio.aries.taurus.capricorn.sagittarius.aquarius.daily.horoscope.kinderapp.R;

/**
 * One image item per card. Clicks go to the ItemClickInterface with the item's position.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    public interface ItemClickInterface {
        void onRecyclerItemClicked(View v, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    private final List<Card> cards;
    private final LayoutInflater inflater;
    /**
     * Set this before any item can be clicked; the listener calls it directly.
     */
    private ItemClickInterface itemClickInterface;

    public RecyclerAdapter(List<Card> cards, Context context) {
        this.cards = cards;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemClickInterface(ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((ImageView) inflater.inflate(R.layout.item_card, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.image.setImageResource(cards.get(position).getImg());
        // Holders are reused for other cards, so each bind sets a new listener over the old one.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind, so it stays right
                // after items move; it is -1 (NO_POSITION) while the holder is being removed.
                itemClickInterface.onRecyclerItemClicked(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }
}
