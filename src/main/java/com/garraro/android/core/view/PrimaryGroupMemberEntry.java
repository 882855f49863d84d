/*
 * Shows one group-member row in one of two modes: an invitation placeholder with an add button, or
 * an existing member with name, email, round photo and a remove button. bindViewModel picks the
 * mode from the view model and keeps the model. Both buttons then report that same model to the
 * single listener set through setClickedListener.
 */
package com.garraro.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garraro.android.core.R;
import com.garraro.android.core.databinding.PrimaryGroupMemberEntryBinding;
import com.garraro.android.core.model.sharedSearch.PrimaryGroupMemberEntryViewModel;
import com.garraro.android.core.util.Util;

public class PrimaryGroupMemberEntry extends LinearLayout {
    /**
     * Called for either button with the bound view model. The listener gets no other hint of which
     * button was pressed, so it must go by the model's state.
     */
    public interface GroupMemberEntryCTAClickedListener {
        void ctaClicked(PrimaryGroupMemberEntryViewModel viewModel);

    }

    private PrimaryGroupMemberEntryBinding binding;
    private PrimaryGroupMemberEntryViewModel viewModel;
    private GroupMemberEntryCTAClickedListener clickedListener;

    public PrimaryGroupMemberEntry(Context context)  {
        super(context);
        setupView(context);
    }

    public PrimaryGroupMemberEntry(Context context, AttributeSet attrs)  {
        super(context, attrs);
        setupView(context);
    }

    public PrimaryGroupMemberEntry(Context context, AttributeSet attrs,  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    public PrimaryGroupMemberEntry(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context);
    }

    /**
     * Inflates the generated binding into this view, then pads 16dp on the sides and bottom with
     * none on top.
     */
    private void setupView(Context context) {
        binding = PrimaryGroupMemberEntryBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(LinearLayout.VERTICAL);

        int margin = (int) Util.convertDpToPixel(16, context);
        setPadding(margin, 0, margin, margin);
        setBackgroundColor(context.getResources().getColor(R.color.white));

        // A click before bindViewModel passes a null view model. A click with no listener set does
        // nothing.
        binding.addMemberCta.setOnClickListener(v -> {
            if (clickedListener != null) {
                clickedListener.ctaClicked(viewModel);
            }
        });
        binding.removeMemberCta.setOnClickListener(v -> {
            if (clickedListener != null) {
                clickedListener.ctaClicked(viewModel);
            }
        });
    }

    /**
     * viewModel must be non-null. It is stored before branching so that later clicks report this
     * model.
     */
    public void bindViewModel(PrimaryGroupMemberEntryViewModel viewModel) {
        this.viewModel = viewModel;
        if (viewModel.isInvitingNewMember()) {
            showNewInvitationSection(viewModel);
        } else {
            showExistingMemberSection(viewModel);
        }
    }

    /**
     * Each mode hides the other section first, so rebinding a reused row from member to
     * invitation, or back, shows only one section.
     */
    private void showNewInvitationSection(PrimaryGroupMemberEntryViewModel viewModel) {
        binding.existingMemberLayout.setVisibility(GONE);
        binding.newMemberLayout.setVisibility(VISIBLE);

        binding.memberPlaceHolderText.setText(viewModel.getMemberPlaceHolderText());
        binding.addMemberCta.setText(viewModel.getCtaText());
    }

    private void showExistingMemberSection(PrimaryGroupMemberEntryViewModel viewModel) {
        binding.newMemberLayout.setVisibility(GONE);
        binding.existingMemberLayout.setVisibility(VISIBLE);

        binding.memberName.setText(viewModel.getEntryTitle());
        binding.memberEmail.setText(viewModel.getEntrySubtitle());

        // The photo is circle-cropped, with a placeholder avatar shown until it loads.
        Glide.with(this)
                .load(viewModel.getImageURI())
                .apply(new RequestOptions().circleCrop().placeholder(R.drawable.bp_chat_avatar))
                .into(binding.groupMemberProfilePicture);
        binding.removeMemberCta.setText(viewModel.getCtaText());
    }

    public void setClickedListener(GroupMemberEntryCTAClickedListener clickedListener) {
        this.clickedListener = clickedListener;
    }
}
