/*
 * Binds the note list to grid cards. Each card shows a note's text on its stored color, with black
 * text for note_color_5 and white for every other color. A tap or long press on a card turns into
 * that note's id and goes to the NoteClickListener as an open or delete request. The list starts
 * empty and is replaced whole by setNotes.
 */
package co.welvinia.noteapp.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import co.welvinia.noteapp.R;
import co.welvinia.noteapp.repository.room.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * Note List Adapter
 */
public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.NoteViewHolder> {

    private LayoutInflater inflater;
    private final NoteClickListener listener;
    /**
     * Starts empty, so getItemCount returns 0 before the first setNotes call.
     */
    private List<Note> notes = new ArrayList<>();

    public NoteAdapter(Context context, NoteClickListener listener) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }


    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = inflater.inflate(R.layout.child_note_grid, parent, false);
        return new NoteViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        holder.noteText.setText(notes.get(position).getData());
        // The stored color is the decimal text of a color int, so parseInt gives the int back
        // directly.
        holder.cardView.setBackgroundColor(Integer.parseInt(notes.get(position).getColor()));

        if(holder.noteText.getContext().getResources().getColor(R.color.note_color_5) == Integer.parseInt(notes.get(position).getColor())){
            holder.noteText.setTextColor(holder.noteText.getContext().getResources().getColor(R.color.note_text_color_black));
        }else {

            holder.noteText.setTextColor(holder.noteText.getContext().getResources().getColor(R.color.note_text_color_white));
        }
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * Keeps the given list reference and redraws every row, since no per-item change is worked
     * out.
     */
    public void setNotes(List<Note> notes) {
        this.notes = notes;
        notifyDataSetChanged();
    }

    class NoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final TextView noteText;
        private final CardView cardView;

        NoteViewHolder(View itemView) {
            super(itemView);
            noteText = itemView.findViewById(R.id.tv_note);
            cardView = itemView.findViewById(R.id.base_card);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition maps the tapped row to its note in the current list.
            listener.onNoteClick(notes.get(getAdapterPosition()).getId());
        }

        @Override
        public boolean onLongClick(View view) {
            listener.onDeleteRequest(notes.get(getAdapterPosition()).getId());
            // Returning true marks the long press as consumed, so no ordinary click follows it.
            return true;
        }
    }

    /**
     * Both callbacks receive a note id rather than a list position.
     */
    interface NoteClickListener {
        void onNoteClick(int id);

        void onDeleteRequest(int id);
    }
}
