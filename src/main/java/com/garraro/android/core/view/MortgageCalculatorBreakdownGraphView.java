/*
 * Inflates six child segments and sizes each by its LinearLayout weight, so they split the
 * parent's space in proportion to a monthly payment's five components, or hand it all to an
 * invalid segment. The set methods apply weights at once by replacing layout params, while the
 * animate methods run one ObjectAnimator per segment through VIEW_WEIGHT_PROPERTY. Each
 * constructor calls setUpViews first, and every set or animate call relies on the segment fields
 * it fills.
 */
package com.garraro.android.core.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.garraro.android.core.R;
import com.garraro.android.core.model.MortgageCalculatorDisplay;
import com.garraro.android.core.util.Bouncer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MortgageCalculatorBreakdownGraphView extends Hilt_MortgageCalculatorBreakdownGraphView {
    private View mortgageCalcBreakdownPrincipalAndInterestView;
    private View mortgageCalcBreakdownPropertyTaxesView;
    private View mortgageCalcBreakdownHoaView;
    private View mortgageCalcBreakdownHomeInsuranceView;
    private View mortgageCalcBreakdownMortgageInsuranceView;
    private View mortgageCalcBreakdownInvalidView;

    @Inject
    Bouncer bouncer;

    /**
     * Holds the latest animator per segment so that animateBreakdownWeight can cancel it before
     * starting another, keeping two animators from writing the same weight.
     */
    private final Map<View, ObjectAnimator> objectAnimatorMap = new HashMap<>(5);

    /**
     * The weight that the view takes up in the linear layout.
     */
    @SuppressWarnings("IFloatPoint")
    public static final Property<View, Float> VIEW_WEIGHT_PROPERTY = new Property<View, Float>(Float.class, "VIEW_WEIGHT_PROPERTY") {
        // Returns null instead of throwing when the view's params are not LinearLayout params, for
        // example before the view is attached to a LinearLayout.
        @Override
        public Float get(View view) {
            if (!(view.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
                return null;
            }

            LinearLayout.LayoutParams linearLayoutParams =
                (LinearLayout.LayoutParams) view.getLayoutParams();

            return linearLayoutParams.weight;
        }

        // Mutates the existing params and then passes them back to setLayoutParams, because
        // changing the weight field alone does not request a new layout.
        @Override
        public void set(View view, Float value) {
            if (!(view.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
                return;
            }

            LinearLayout.LayoutParams linearLayoutParams =
                (LinearLayout.LayoutParams) view.getLayoutParams();
            linearLayoutParams.weight = value;

            view.setLayoutParams(linearLayoutParams);
        }
    };

    public MortgageCalculatorBreakdownGraphView(Context context) {
        super(context);

        setUpViews();
    }

    public MortgageCalculatorBreakdownGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setUpViews();
    }

    public MortgageCalculatorBreakdownGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setUpViews();
    }

    /**
     * Inflation with attachToRoot true makes the segments children of this view, which
     * findViewById needs; the mortgage insurance and invalid segments keep whatever background the
     * layout gives them.
     */
    protected void setUpViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.mortgage_calculator_breakdown_graph, this, true);

        mortgageCalcBreakdownPrincipalAndInterestView = findViewById(R.id.mortgage_calculator_breakdown_principal_and_interest);
        mortgageCalcBreakdownPropertyTaxesView = findViewById(R.id.mortgage_calculator_breakdown_property_taxes);
        mortgageCalcBreakdownHoaView = findViewById(R.id.mortgage_calculator_breakdown_hoa_dues);
        mortgageCalcBreakdownHomeInsuranceView = findViewById(R.id.mortgage_calculator_breakdown_home_insurance);
        mortgageCalcBreakdownMortgageInsuranceView = findViewById(R.id.mortgage_calculator_breakdown_mortgage_insurance);
        mortgageCalcBreakdownInvalidView = findViewById(R.id.mortgage_calculator_breakdown_invalid);

        int tealColor = getContext().getColor(R.color.redesign_teal_300);
        int bluePrimaryColor = getContext().getColor(R.color.redesign_blue_500);
        int sunsetAcassiaColor = getContext().getColor(R.color.redesign_sunset_400);
        int yellowLightColor = getContext().getColor(R.color.redesign_yellow_200);

        mortgageCalcBreakdownPrincipalAndInterestView.setBackgroundColor(tealColor);
        mortgageCalcBreakdownPropertyTaxesView.setBackgroundColor(bluePrimaryColor);
        mortgageCalcBreakdownHoaView.setBackgroundColor(sunsetAcassiaColor);
        mortgageCalcBreakdownHomeInsuranceView.setBackgroundColor(yellowLightColor);
    }

    /**
     * Uses the raw totals as weights without normalising; LinearLayout divides each weight by
     * their sum, so 1500 and 500 split the bar 75/25 just as 75 and 25 would. The invalid
     * segment's weight is left as it was.
     */
    public void setAllValidWeights(MortgageCalculatorDisplay mortgageCalculationHelper) {
        setPrincipalAndInterestWeight((float) mortgageCalculationHelper.getPrincipalAndInterestTotal());
        setPropertyTaxesWeight((float) mortgageCalculationHelper.getPropertyTaxesTotal());
        setHoaDuesWeight((float) mortgageCalculationHelper.getNewMonthlyHOADues());
        setHomeInsuranceWeight((float) mortgageCalculationHelper.getHomeInsuranceTotal());
        setMortgageInsuranceWeight((float) mortgageCalculationHelper.getMortgageInsuranceTotal());
    }

    public void setAllInvalidWeights() {
        setPrincipalAndInterestWeight(0.0f);
        setPropertyTaxesWeight(0.0f);
        setHoaDuesWeight(0.0f);
        setHomeInsuranceWeight(0.0f);
        setMortgageInsuranceWeight(0.0f);
        setInvalidWeight(1.0f);
    }

    /**
     * Worked example: totals of 1500, 300, 0, 100 and 100 sum to 2000, giving weights 75, 15, 0, 5
     * and 5, which add up to 100.
     */
    public void animateAllValidWeights(MortgageCalculatorDisplay mortgageCalculatorDisplay) {
        double sum =
                mortgageCalculatorDisplay.getPrincipalAndInterestTotal()
                        + mortgageCalculatorDisplay.getPropertyTaxesTotal()
                        + mortgageCalculatorDisplay.getNewMonthlyHOADues()
                        + mortgageCalculatorDisplay.getHomeInsuranceTotal()
                        + mortgageCalculatorDisplay.getMortgageInsuranceTotal();

        // A total below one is shown as invalid.
        if (sum < 1) {
            // The guard also keeps the divisions below from dividing by zero when every total is
            // 0.
            animateAllInvalidWeights();
            return;
        }

        double weightedPrincipal = mortgageCalculatorDisplay.getPrincipalAndInterestTotal() / sum;
        double weightedPropertyTaxes = mortgageCalculatorDisplay.getPropertyTaxesTotal() / sum;
        double weightedHoaDues = mortgageCalculatorDisplay.getNewMonthlyHOADues() / sum;
        double weightedHomeInsurance = mortgageCalculatorDisplay.getHomeInsuranceTotal() / sum;
        double weightedMortgageInsurance = mortgageCalculatorDisplay.getMortgageInsuranceTotal() / sum;

        // Use the weight values as a percentage to a total of 100.
        weightedPrincipal *= 100;
        weightedPropertyTaxes *= 100;
        weightedHoaDues *= 100;
        weightedHomeInsurance *= 100;
        weightedMortgageInsurance *= 100;

        // The invalid segment is animated down to 0 so that a bar previously shown as invalid
        // hands all its space back to the five components.
        animatePrincipalAndInterestWeight((float) weightedPrincipal);
        animatePropertyTaxesWeight((float) weightedPropertyTaxes);
        animateHoaDuesWeight((float) weightedHoaDues);
        animateHomeInsuranceWeight((float) weightedHomeInsurance);
        animateMortgageInsuranceWeight((float) weightedMortgageInsurance);
        animateInvalidWeight(0.0f);
    }

    /**
     * With every other weight at 0, a weight of 1 is enough for the invalid segment to fill the
     * whole bar.
     */
    public void animateAllInvalidWeights() {
        animatePrincipalAndInterestWeight(0.0f);
        animatePropertyTaxesWeight(0.0f);
        animateHoaDuesWeight(0.0f);
        animateHomeInsuranceWeight(0.0f);
        animateMortgageInsuranceWeight(0.0f);
        animateInvalidWeight(1.0f);
    }

    public void setPrincipalAndInterestWeight(float weight) {
        setBreakdownWeight(mortgageCalcBreakdownPrincipalAndInterestView, weight);
    }

    public void setPropertyTaxesWeight(float weight) {
        setBreakdownWeight(mortgageCalcBreakdownPropertyTaxesView, weight);
    }

    public void setHoaDuesWeight(float weight) {
        setBreakdownWeight(mortgageCalcBreakdownHoaView, weight);
    }

    public void setHomeInsuranceWeight(float weight) {
        setBreakdownWeight(mortgageCalcBreakdownHomeInsuranceView, weight);
    }

    public void setMortgageInsuranceWeight(float weight) {
        setBreakdownWeight(mortgageCalcBreakdownMortgageInsuranceView, weight);
    }

    public void setInvalidWeight(float weight) {
        setBreakdownWeight(mortgageCalcBreakdownInvalidView, weight);
    }

    /**
     * Builds fresh params with width 0 so that only the weight sets the width; any other params
     * from the inflated layout, such as margins, are replaced.
     */
    private void setBreakdownWeight(View breakdownItem, float weight) {
        breakdownItem.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight));
    }

    public void animatePrincipalAndInterestWeight(float weight) {
        animateBreakdownWeight(mortgageCalcBreakdownPrincipalAndInterestView, weight);
    }

    public void animatePropertyTaxesWeight(float weight) {
        animateBreakdownWeight(mortgageCalcBreakdownPropertyTaxesView, weight);
    }

    public void animateHoaDuesWeight(float weight) {
        animateBreakdownWeight(mortgageCalcBreakdownHoaView, weight);
    }

    public void animateHomeInsuranceWeight(float weight) {
        animateBreakdownWeight(mortgageCalcBreakdownHomeInsuranceView, weight);
    }

    public void animateMortgageInsuranceWeight(float weight) {
        animateBreakdownWeight(mortgageCalcBreakdownMortgageInsuranceView, weight);
    }

    public void animateInvalidWeight(float weight) {
        animateBreakdownWeight(mortgageCalcBreakdownInvalidView, weight);
    }

    /**
     * With one target value, ofFloat starts from the weight that VIEW_WEIGHT_PROPERTY reads at
     * start time, so an interrupted animation continues from wherever it stopped.
     */
    private void animateBreakdownWeight(View breakdownItem, float weight) {
        if (objectAnimatorMap.containsKey(breakdownItem)) {
            // Removing and cancelling stops the old animator at its current value; without this it
            // would keep overwriting the weight the new animator sets.
            objectAnimatorMap.remove(breakdownItem).cancel();
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(breakdownItem, VIEW_WEIGHT_PROPERTY, weight);
        objectAnimatorMap.put(breakdownItem, animator);
        // Duration comes from an integer resource, and the fast-out-slow-in curve eases the
        // segment into its final size.
        animator.setDuration(getResources().getInteger(R.integer.mortgage_calculator_color_bar_animation_time));
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.start();
    }
}
