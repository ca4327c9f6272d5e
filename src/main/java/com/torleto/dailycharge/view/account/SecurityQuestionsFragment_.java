/*
 * Subclass of SecurityQuestionsFragment that reads the email argument, inflates the layout, finds
 * the views and attaches click and text listeners. onCreate registers it with its own notifier and
 * reads email before the parent onCreate runs, so the presenter can pick it up. onViewCreated
 * fires onViewChanged, which binds the fields, sets the listeners and finally calls initViews.
 * onDestroyView drops the view references, and they are bound again when a new view is created.
 * FragmentBuilder puts the email into the arguments bundle that restoreEmail reads.
 */
package com.torleto.dailycharge.view.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torleto.dailycharge.R;
import com.google.android.material.textfield.TextInputLayout;

public final class SecurityQuestionsFragment_
    extends SecurityQuestionsFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

  private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();
  /**
   * Used by internalFindViewById. It is null before onCreateView and after onDestroyView.
   */
  private View rootView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    {
      // Listeners registered until the previous notifier is restored go to injector.
      org.androidannotations.api.view.OnViewChangedNotifier previousState = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
      initialize(savedInstanceState);
      super.onCreate(savedInstanceState);
      org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousState);
    }
  }

  private void initialize(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    restoreEmail();
  }

  private void restoreEmail() {
    // email is left unchanged when there are no arguments or no email key.
    Bundle args = getArguments();
    if (args!= null) {
      if (args.containsKey("email")) {
        email = args.getString("email");
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view returned by the parent wins. The layout is inflated only when the parent returns
    // null.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      rootView = inflater.inflate(R.layout.fragment_security_questions, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after the parent so rootView is ready for the lookups in onViewChanged.
    injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // From here until a new view is made, lookups return null and the view fields must not be
    // used.
    rootView = null;
    nextButton = null;
    questionOneView = null;
    answerOneEdit = null;
    answerOneInput = null;
    questionTwoView = null;
    answerTwoEdit = null;
    answerTwoInput = null;
  }

  @Override
  public<T extends View> T internalFindViewById(int id) {
    if (rootView == null) {
      return null;
    }
    // The cast is unchecked, so a wrong type fails where the result is assigned, not here.
    return ((T) rootView.findViewById(id));
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews stateProvider) {
    // Each cast assumes the layout declares that id with that widget type.
    nextButton = ((Button) stateProvider.internalFindViewById(R.id.next));
    questionOneView = ((TextView) stateProvider.internalFindViewById(R.id.question_one_view));
    answerOneEdit = ((EditText) stateProvider.internalFindViewById(R.id.answer_one_view));
    answerOneInput = ((TextInputLayout) stateProvider.internalFindViewById(R.id.answer_one_input));
    questionTwoView = ((TextView) stateProvider.internalFindViewById(R.id.question_two_view));
    answerTwoEdit = ((EditText) stateProvider.internalFindViewById(R.id.answer_two_view));
    answerTwoInput = ((TextInputLayout) stateProvider.internalFindViewById(R.id.answer_two_input));
    {
      View view = stateProvider.internalFindViewById(R.id.clear_answer_one);
      // A missing clear button gets no listener and causes no error.
      if (view!= null) {
        view.setOnClickListener(new View.OnClickListener() {


          @Override
          public void onClick(View view) {
            clearAnswerOne();
          }

        });
      }
    }
    {
      View view = stateProvider.internalFindViewById(R.id.clear_answer_two);
      if (view!= null) {
        view.setOnClickListener(new View.OnClickListener() {


          @Override
          public void onClick(View view) {
            clearAnswerTwo();
          }

        });
      }
    }
    if (nextButton!= null) {
      nextButton.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          submitAnswers();
        }

      });
    }
    {
      // The answer view is looked up again so its id tells onAnswerChanged which field changed.
      TextView view = ((TextView) stateProvider.internalFindViewById(R.id.answer_one_view));
      if (view!= null) {
        view.addTextChangedListener(new TextWatcher() {


          @Override
          public void onTextChanged(CharSequence s, int start, int count, int after) {
            // Fires for every edit, including setText(null) from the clear methods, so Next and
            // the errors stay in sync.
            onAnswerChanged(view);
          }

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void afterTextChanged(Editable s) {
          }

        });
      }
    }
    {
      TextView view = ((TextView) stateProvider.internalFindViewById(R.id.answer_two_view));
      if (view!= null) {
        view.addTextChangedListener(new TextWatcher() {


          @Override
          public void onTextChanged(CharSequence s, int start, int count, int after) {
            onAnswerChanged(view);
          }

          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void afterTextChanged(Editable s) {
          }

        });
      }
    }
    // Runs last so every field is bound before initViews sets the title and loads the question
    // texts.
    initViews();
  }

  public static SecurityQuestionsFragment_.FragmentBuilder builder() {
    return new SecurityQuestionsFragment_.FragmentBuilder();
  }

  public static class FragmentBuilder
      extends org.androidannotations.api.builder.FragmentBuilder<SecurityQuestionsFragment_.FragmentBuilder, SecurityQuestionsFragment>
  {


    public SecurityQuestionsFragment build() {
      // Each build makes a new fragment that carries the builder's arguments.
      SecurityQuestionsFragment_ fragment_ = new SecurityQuestionsFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }

    public SecurityQuestionsFragment_.FragmentBuilder withEmail(String email) {
      // The key must match the one restoreEmail reads.
      args.putString("email", email);
      return this;
    }

  }

}
