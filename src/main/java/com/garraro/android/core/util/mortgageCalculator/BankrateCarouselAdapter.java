/*
 * Fills a horizontal list of lender rate cards from a MortgageLendersInfo and tracks which single
 * card is selected. setData stores the lenders and resets the selection. Each view holder
 * remembers the position it was last bound to. A tap goes from the holder's onClick to the
 * adapter's onCardClick, which records the selection, tells the optional
 * BankrateCarouselOnClickListener and rebinds every card. Binding gives the selected card a thick
 * border and raised elevation and the others a thin border, and cards fade in only while nothing
 * is selected.
 */
package com.garraro.android.core.util.mortgageCalculator;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.android.core.R;
import com.garraro.android.core.databinding.MortgageCalculatorBankrateCardBinding;
import com.garraro.android.core.model.MortgageLenderInfo;
import com.garraro.android.core.model.MortgageLendersInfo;
import com.garraro.android.core.util.MortgageCalculatorUtil;

import java.util.List;

public class BankrateCarouselAdapter extends RecyclerView.Adapter<BankrateCarouselAdapter.BankrateCardViewHolder> implements BankrateCardClickCallback {

    /**
     * Caches one card's views and reports taps with the position from its latest bind, so a reused
     * holder reports its current row.
     */
    public class BankrateCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout rootView;
        TextView apr;
        TextView dateString;
        TextView points;
        TextView interestRate;
        TextView fees;
        TextView lenderName;
        TextView licenseText;

        private final BankrateCardClickCallback bankrateCardClickCallback;
        private int index;

        public BankrateCardViewHolder(@NonNull View itemView, @NonNull MortgageCalculatorBankrateCardBinding binding, BankrateCardClickCallback bankrateCardClickCallback) {
            super(itemView);

            itemView.setOnClickListener(this);

            this.bankrateCardClickCallback = bankrateCardClickCallback;

            rootView = binding.bankrateCardRoot;
            apr = binding.bankrateCardApr;
            dateString = binding.bankrateCardDateString;
            points = binding.bankrateCardPoints;
            interestRate = binding.bankrateCardInterestRate;
            fees = binding.bankrateCardFees;
            lenderName = binding.bankrateCardLenderName;
            licenseText = binding.bankrateCardLenderLicenseText;
        }

        @Override
        public void onClick(View v) {
            this.bankrateCardClickCallback.onCardClick(this.index);
        }

        private void setCardIndex(int index) {
            this.index = index;
        }

        public void clearAnimation() {
            rootView.clearAnimation();
        }

    }

    private final Context context;
    /**
     * Overwritten on every inflate, so it refers only to the newest card; each holder copies its
     * views from its own binding when built.
     */
    private MortgageCalculatorBankrateCardBinding binding;
    private List<MortgageLenderInfo> lenders;
    /**
     * Passed through for callers; the item count comes from the lenders list, not from this value.
     */
    private Integer lendersCount;
    private String transactionId;
    private BankrateCarouselOnClickListener clickListener;
    /**
     * -1 means no card is selected; otherwise it is a position in lenders.
     */
    private int selectedCardIndex = -1;

    public BankrateCarouselAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The selection is cleared because an old index may name a different lender, or run past the
     * end, in the new list; the full refresh then fades every bound card in.
     */
    public void setData(MortgageLendersInfo mortgageLendersInfo) {
        this.lenders = mortgageLendersInfo.getLenders();
        this.lendersCount = mortgageLendersInfo.getLendersCount();
        this.transactionId = mortgageLendersInfo.getTransactionId();
        deselectCard();
        notifyDataSetChanged();
    }

    private void deselectCard() {
        selectedCardIndex = -1;
    }

    @NonNull
    @Override
    public BankrateCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = MortgageCalculatorBankrateCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BankrateCardViewHolder(binding.getRoot(), binding,this);
    }

    @Override
    public void onBindViewHolder(@NonNull BankrateCardViewHolder holder, int position) {
        final Resources resources = context.getResources();
        MortgageLenderInfo info = lenders.get(position);

        // Holders are reused for other positions, so the index a click reports must be refreshed
        // on every bind.
        holder.setCardIndex(position);

        holder.apr.setText(context.getString(R.string.mortgage_calculator_bankrate_card_apr_format, info.getApr()));
        holder.dateString.setText(context.getString(R.string.mortgage_caclulator_bankrate_card_date_format, info.getDateString()));
        holder.points.setText(info.getPoints());
        holder.interestRate.setText(info.getInterestRate() + "%");
        // The fee is rounded to a whole number before formatting, e.g. 1234.6 becomes 1235.
        holder.fees.setText(MortgageCalculatorUtil.priceFormatter.format(Math.round(Double.valueOf(info.getFees()))));
        holder.lenderName.setText(info.getLenderName());

        // Builds up to two lines, with the NMLS line ending in a newline so the state licence sits
        // below it; with neither value the text is empty.
        StringBuilder licenseBuilder = new StringBuilder();
        if (info.getNmls() != null && info.getNmls().length() > 0) {
            licenseBuilder.append(context.getString(R.string.mortgage_caclulator_bankrate_card_nmls_format, info.getNmls()));
            licenseBuilder.append("\n");
        }
        if (info.getStateLicense() != null && info.getStateLicense().length() > 0) {
            licenseBuilder.append(context.getString(R.string.mortgage_caclulator_bankrate_card_state_lic_format, info.getStateLicense()));

        }
        holder.licenseText.setText(licenseBuilder.toString());
        // Every card gets a left margin, so neighbouring cards are one margin apart.
        final int cardMargin = resources.getDimensionPixelSize(R.dimen.mortgage_calculator_bankrate_card_margin);

        // Only the last card gets a right margin
        ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams())
                .leftMargin = cardMargin;
        ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams())
                .rightMargin = (position == (lenders.size() - 1)) ? cardMargin : 0;

        // The rebind after a click is what moves the thick border and elevation from the old card
        // to the new one.
        holder.itemView.setBackground(resources.getDrawable(
                position == selectedCardIndex ?
                R.drawable.dark_gray_thick_rounded_border_white_bg :
                R.drawable.gray_rounded_border_white_bg_2)
        );

        holder.itemView.setElevation(position == selectedCardIndex ?
                resources.getDimensionPixelSize(R.dimen.mortgage_calculator_bankrate_card_selected_elevation) : 0);

        // After a click selectedCardIndex is no longer -1, so the rebind changes the highlight
        // without replaying the fade.
        if (selectedCardIndex == -1) {
            holder.itemView.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        }
    }

    @Override
    public int getItemCount() {
        return lenders == null ? 0 : lenders.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BankrateCardViewHolder holder) {
        // Stops an unfinished fade so the view is not reused mid-animation.
        holder.clearAnimation();
    }

    @Override
    public void onCardClick(int lenderIndex) {
        selectedCardIndex = lenderIndex;
        if (this.clickListener != null) {
            this.clickListener.onClick(lenders.get(selectedCardIndex), selectedCardIndex);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns null before any data arrives and while nothing is selected, as right after setData.
     */
    public MortgageLenderInfo getSelectedMortgageLenderInfo() {
        if (lenders == null || selectedCardIndex == -1) {
            return null;
        }

        return lenders.get(selectedCardIndex);
    }

    public int getSelectedCardIndex() {return selectedCardIndex;}

    public void setOnCardClickListener(BankrateCarouselOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public Integer getLendersCount() {
        return lendersCount;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
