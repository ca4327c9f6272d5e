/*
 * Sits between the presenter and the attached WebBrowserView instances. Each interface call is
 * wrapped in a command and offered to commandQueue, whose strategy decides whether it is kept. The
 * command is then applied to each attached view and recorded in that view's current state.
 * restoreState later replays kept commands that a newly attached view has not seen. Show commands
 * are kept so a recreated screen returns to the right panel, while open commands are not kept, so
 * a link is never reopened on replay.
 */
package com.torleto.dailycharge.view.webview;

import java.util.Set;

public class WebBrowserView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<WebBrowserView> implements WebBrowserView {
	/**
	 * Holds the commands their strategies keep. AddToEndSingleStrategy drops an earlier command of
	 * the same type before appending, so repeated showWeb calls leave one entry.
	 */
	private com.arellomobile.mvp.viewstate.ViewCommands<WebBrowserView> commandQueue = new com.arellomobile.mvp.viewstate.ViewCommands<WebBrowserView>();

	/**
	 * With no view attached, beforeApply still queues the command and the method returns, so the
	 * panel change reaches the next view through restoreState.
	 */
	@Override
	public void showHttpError() {
		ShowHttpErrorCommand mShowHttpErrorCommand = new ShowHttpErrorCommand();
		commandQueue.beforeApply(mShowHttpErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : mViews) {
			// Recorded before the call so the view's state already lists the command and
			// restoreState skips it for this view.
			getCurrentState(wbvs).add(mShowHttpErrorCommand);
			wbvs.showHttpError();
		}

		// Runs only when at least one view was attached, since the early return skips it
		// otherwise.
		commandQueue.afterApply(mShowHttpErrorCommand);
	}

	public class ShowHttpErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WebBrowserView> {
		ShowHttpErrorCommand() {
			// The show commands use AddToEndSingleStrategy, while the open link commands use SkipStrategy.
			super("showHttpError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		/**
		 * Used during replay, and records itself in the view's state just as the direct path does.
		 */
		@Override
		public void apply(WebBrowserView view) {
			view.showHttpError();
			WebBrowserView$$State.this.getCurrentState(view).add(this);
		}
	}

	@Override
	public void showOfflineError() {
		ShowOfflineErrorCommand mShowOfflineErrorCommand = new ShowOfflineErrorCommand();
		commandQueue.beforeApply(mShowOfflineErrorCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : mViews) {
			getCurrentState(wbvs).add(mShowOfflineErrorCommand);
			wbvs.showOfflineError();
		}

		commandQueue.afterApply(mShowOfflineErrorCommand);
	}

	public class ShowOfflineErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WebBrowserView> {
		ShowOfflineErrorCommand() {
			super("showOfflineError", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(WebBrowserView view) {
			view.showOfflineError();
			WebBrowserView$$State.this.getCurrentState(view).add(this);
		}
	}

	@Override
	public void showWeb() {
		ShowWebCommand mShowWebCommand = new ShowWebCommand();
		commandQueue.beforeApply(mShowWebCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : mViews) {
			getCurrentState(wbvs).add(mShowWebCommand);
			wbvs.showWeb();
		}

		commandQueue.afterApply(mShowWebCommand);
	}

	public class ShowWebCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WebBrowserView> {
		ShowWebCommand() {
			super("showWeb", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(WebBrowserView view) {
			view.showWeb();
			WebBrowserView$$State.this.getCurrentState(view).add(this);
		}
	}

	@Override
	public void restoreState(WebBrowserView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<WebBrowserView>> currentState) {
		// An empty queue means nothing to replay, as when only open commands have been issued.
		if (commandQueue.isEmpty()) {
			return;
		}

		commandQueue.reapply(view, currentState);
	}

	/**
	 * If no view is attached, the link is lost, because SkipStrategy leaves nothing in the queue
	 * to replay.
	 */
	@Override
	public void openPhoneLink(String link) {
		OpenPhoneLinkCommand mOpenPhoneLinkCommand = new OpenPhoneLinkCommand(link);
		commandQueue.beforeApply(mOpenPhoneLinkCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : mViews) {
			getCurrentState(wbvs).add(mOpenPhoneLinkCommand);
			wbvs.openPhoneLink(link);
		}

		commandQueue.afterApply(mOpenPhoneLinkCommand);
	}

	public class OpenPhoneLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WebBrowserView> {
		/**
		 * Stored so apply can call the view with the same link.
		 */
		public final String link;
		OpenPhoneLinkCommand(String link) {
			super("openPhoneLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.link = link;
		}

		@Override
		public void apply(WebBrowserView view) {
			view.openPhoneLink(link);
			WebBrowserView$$State.this.getCurrentState(view).add(this);
		}
	}

	@Override
	public void openHttpLink(String link) {
		OpenHttpLinkCommand mOpenHttpLinkCommand = new OpenHttpLinkCommand(link);
		commandQueue.beforeApply(mOpenHttpLinkCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : mViews) {
			getCurrentState(wbvs).add(mOpenHttpLinkCommand);
			wbvs.openHttpLink(link);
		}

		commandQueue.afterApply(mOpenHttpLinkCommand);
	}

	public class OpenHttpLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WebBrowserView> {
		public final String link;
		OpenHttpLinkCommand(String link) {
			super("openHttpLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.link = link;
		}

		@Override
		public void apply(WebBrowserView view) {
			view.openHttpLink(link);
			WebBrowserView$$State.this.getCurrentState(view).add(this);
		}
	}

	@Override
	public void openEmailLink(String link) {
		OpenEmailLinkCommand mOpenEmailLinkCommand = new OpenEmailLinkCommand(link);
		commandQueue.beforeApply(mOpenEmailLinkCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : mViews) {
			getCurrentState(wbvs).add(mOpenEmailLinkCommand);
			wbvs.openEmailLink(link);
		}

		commandQueue.afterApply(mOpenEmailLinkCommand);
	}

	public class OpenEmailLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WebBrowserView> {
		public final String link;
		OpenEmailLinkCommand(String link) {
			super("openEmailLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.link = link;
		}

		@Override
		public void apply(WebBrowserView view) {
			view.openEmailLink(link);
			WebBrowserView$$State.this.getCurrentState(view).add(this);
		}
	}

	@Override
	public void openPdfLink(String link) {
		OpenPdfLinkCommand mOpenPdfLinkCommand = new OpenPdfLinkCommand(link);
		commandQueue.beforeApply(mOpenPdfLinkCommand);

		if (mViews == null || mViews.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : mViews) {
			getCurrentState(wbvs).add(mOpenPdfLinkCommand);
			wbvs.openPdfLink(link);
		}

		commandQueue.afterApply(mOpenPdfLinkCommand);
	}

	public class OpenPdfLinkCommand extends com.arellomobile.mvp.viewstate.ViewCommand<WebBrowserView> {
		public final String link;
		OpenPdfLinkCommand(String link) {
			super("openPdfLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
			this.link = link;
		}

		@Override
		public void apply(WebBrowserView view) {
			view.openPdfLink(link);
			WebBrowserView$$State.this.getCurrentState(view).add(this);
		}
	}

}
