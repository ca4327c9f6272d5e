/*
 * Concrete Today fragment: it inflates fragment_today, looks up every child view by id and hooks
 * each clickable one to the matching TodayFragment handler. In onCreate it makes its own
 * OnViewChangedNotifier current, registers itself on it and then restores the previous notifier.
 * onViewCreated then fires that notifier, which calls onViewChanged, and onViewChanged reads the
 * views through internalFindViewById from rootView. onDestroyView drops rootView and every view
 * field, and the nested builder creates instances and copies in their arguments.
 */
package com.torleto.dailycharge.view.today;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.today.itemviews.ArticleItemView;
import com.torleto.dailycharge.view.today.itemviews.PillTrackItemView2;
import com.torleto.dailycharge.view.today.itemviews.QuizItemView;
import com.torleto.dailycharge.view.today.itemviews.RefillTrackItemView;
import com.torleto.dailycharge.view.today.itemviews.SurveyItemView;
import com.torleto.dailycharge.view.today.itemviews.TipItemView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TodayFragment_
    extends TodayFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that onCreate registers this fragment on, and that onViewCreated
     * fires.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root of the inflated layout. It is null before onCreateView and after onDestroyView, and
     * every internalFindViewById call returns null at those times.
     */
    private View rootView;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the base class takes precedence. The layout is inflated only when the
        // base returns null, with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_today, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the view hierarchy exists. Firing the notifier calls onViewChanged,
        // which assigns the view fields and the click listeners.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener is static and registers on whichever notifier is current.
        // So this fragment's notifier is swapped in around the registration and super.onCreate,
        // and the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewChangeListener_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        // Unchecked cast: a wrong view type for an id only fails where the caller casts the
        // result, with ClassCastException.
        return ((T) rootView.findViewById(id));
    }

    private void registerViewChangeListener_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment instance can outlive its view, for example on the back stack, so every view
        // reference is dropped to release the old hierarchy. onViewChanged fills them again when a
        // new view is created.
        rootView = null;
        welcomeView = null;
        pillTrackView = null;
        refillTrackView = null;
        articleView = null;
        quizView = null;
        surveyView = null;
        tipView = null;
        salutationView = null;
        salutationSubtitle = null;
        chevronArrow = null;
        redeemPointsButton = null;
        pillReminderButton = null;
        messageContainer = null;
        exclamationMark = null;
        storeViewMessage = null;
        learnMoreMessage = null;
        closeButton = null;
        moreArrow = null;
        expandableItems = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        welcomeView = ((TodayWelcomeView) hasViews.internalFindViewById(R.id.welcome_view));
        pillTrackView = ((PillTrackItemView2) hasViews.internalFindViewById(R.id.pilltrack_view));
        refillTrackView = ((RefillTrackItemView) hasViews.internalFindViewById(R.id.refilltrack_view));
        articleView = ((ArticleItemView) hasViews.internalFindViewById(R.id.article_view));
        quizView = ((QuizItemView) hasViews.internalFindViewById(R.id.quiz_view));
        surveyView = ((SurveyItemView) hasViews.internalFindViewById(R.id.survey_view));
        tipView = ((TipItemView) hasViews.internalFindViewById(R.id.tip_view));
        salutationView = ((LinearLayout) hasViews.internalFindViewById(R.id.salutation_view));
        salutationSubtitle = ((TextView) hasViews.internalFindViewById(R.id.salutation_view_subtitle));
        chevronArrow = ((ImageView) hasViews.internalFindViewById(R.id.chevron_arrow));
        redeemPointsButton = ((Button) hasViews.internalFindViewById(R.id.redeem_points_view));
        pillReminderButton = ((Button) hasViews.internalFindViewById(R.id.pill_reminder_view));
        // No cast is written because messageContainer is a plain View; T is inferred from the
        // field type.
        messageContainer = hasViews.internalFindViewById(R.id.message_container);
        exclamationMark = ((ImageView) hasViews.internalFindViewById(R.id.exclamation_mark));
        storeViewMessage = ((TextView) hasViews.internalFindViewById(R.id.store_view_message));
        learnMoreMessage = ((TextView) hasViews.internalFindViewById(R.id.learn_more_message));
        closeButton = ((ImageView) hasViews.internalFindViewById(R.id.button_X));
        moreArrow = ((ImageView) hasViews.internalFindViewById(R.id.button_more_arrow));
        expandableItems = ((LinearLayout) hasViews.internalFindViewById(R.id.today_expandable_items));
        {
            View view = pillTrackView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Pill-track clicks are routed to onPillTrackClick.
                        TodayFragment_.this.onPillTrackClick();
                    }

                }
                );
            }
        }
        {
            View view = messageContainer;
            if (view!= null) {
                // A tap anywhere on the banner container goes to onMessageClick, which itself
                // decides between the store and view variants from the displayed text.
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TodayFragment_.this.onMessageClick();
                    }

                }
                );
            }
        }
        {
            View view = closeButton;
            if (view!= null) {
                // The close button has its own listener, which hides the banner and records the
                // dismissal through onMessageDismiss.
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TodayFragment_.this.onMessageDismiss();
                    }

                }
                );
            }
        }
        {
            View view = refillTrackView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TodayFragment_.this.onRefillTrackClick();
                    }

                }
                );
            }
        }
        {
            View view = redeemPointsButton;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TodayFragment_.this.onRedeemPointsClick();
                    }

                }
                );
            }
        }
        {
            View view = articleView;
            if (view!= null) {
                // The article, quiz, survey and tip rows open whatever item their show...Callout
                // method last stored; until then their handlers only log a warning.
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TodayFragment_.this.onArticleClick();
                    }

                }
                );
            }
        }
        {
            View view = quizView;
            if (view!= null) {
                // Quiz and survey rows both open SurveyQuizActivity through their handlers,
                // differing only in the SurveyQuizType passed.
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TodayFragment_.this.onQuizClick();
                    }

                }
                );
            }
        }
        {
            View view = surveyView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TodayFragment_.this.onSurveyClick();
                    }

                }
                );
            }
        }
        {
            View view = tipView;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TodayFragment_.this.onTipClick();
                    }

                }
                );
            }
        }
        {
            View view = salutationView;
            if (view!= null) {
                // Salutation taps ask the presenter to toggle the collapsible list. If
                // showSalutationView hides this view, the list is forced open instead.
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TodayFragment_.this.onSalutationClick();
                    }

                }
                );
            }
        }
        {
            View view = pillReminderButton;
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TodayFragment_.this.onPillReminderClick();
                    }

                }
                );
            }
        }
    }

    /**
     * Builder whose inherited args bundle becomes the fragment's arguments. newInstance uses it
     * without adding any.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TodayFragment>
    {


        @Override
        public TodayFragment build() {
            TodayFragment_ fragment_ = new TodayFragment_();
            // Arguments can only be set before the fragment is attached. build sets them on the
            // fresh instance, so that always holds here.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
