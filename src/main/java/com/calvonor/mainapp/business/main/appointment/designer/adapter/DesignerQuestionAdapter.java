/*
 * Binds each questionnaire option to a stock multiple-choice row whose checked mark mirrors
 * whether the option bean holds a selected answer. A click toggles that answer: it builds a
 * BookingAnswerUser for this booking number and reports it as selected, or reports the held answer
 * as removed and clears it. Because the bean stores the selection, it survives rebinds.
 */
package com.calvonor.mainapp.business.main.appointment.designer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.frame.bean.appointment.BookingAnswerUser;
import com.calvonor.mainapp.frame.bean.appointment.DesignerQuestionBean;

import java.util.List;

/**
 * The questionnaire's options, one checkable row each ("question: option"); checking a row reports
 * its answer for the booking as selected, unchecking it as removed.
 */
public class DesignerQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final DesignerAnswerContract.View2 view;
    private final List<DesignerQuestionBean.OptionListBean> options;
    private final String bookNumber;

    public DesignerQuestionAdapter(DesignerAnswerContract.View2 view, List<DesignerQuestionBean.OptionListBean> options, String bookNumber) {
        this.view = view;
        this.options = options;
        this.bookNumber = bookNumber;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses an anonymous holder because the platform row is a CheckedTextView, which binding
        // casts from itemView directly.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DesignerQuestionBean.OptionListBean option = options.get(position);
        final CheckedTextView row = (CheckedTextView) holder.itemView;
        row.setText(option.getQuestionContent() + "：" + option.getOptionContent());
        // The checked state is read from the bean, not the view, so a recycled row shows the mark
        // of its current option.
        row.setChecked(option.getSelectData() != null);
        row.setOnClickListener(v -> {
            if (option.getSelectData() == null) {
                option.setSelectData(new BookingAnswerUser(bookNumber, option.getBookingQuestionnaireId(), option.getId(), option.getOptionContent()));
                view.onAnswerSelected(option.getSelectData());
            } else {
                // Removal is reported before the answer is cleared, so the screen receives the
                // same instance it was given on select.
                view.onAnswerRemoved(option.getSelectData());
                option.setSelectData(null);
            }
            // The row is updated here because the click does not notify the adapter.
            row.setChecked(option.getSelectData() != null);
        });
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }
}
