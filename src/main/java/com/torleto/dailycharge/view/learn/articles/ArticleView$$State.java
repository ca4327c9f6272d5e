/*
 * Sits between ArticlePresenter and its attached ArticleView instances, recording each view call
 * as a command so it can be replayed to views that attach later. Every ArticleView method builds a
 * command holding its arguments and passes it to commands.beforeApply, so the command's strategy
 * can update the saved queue. It then forwards the call to each attached view, noting the command
 * in that view's current state, and finishes with afterApply. restoreState later replays the queue
 * to a newly attached view. Strategy and tag decide what survives: SkipStrategy commands are
 * one-shot, while AddToEndSingleStrategy keeps only the newest command per tag.
 */
package com.torleto.dailycharge.view.learn.articles;

import com.torleto.dailycharge.model.entity.CelebrationEvent;
import com.torleto.dailycharge.view.progress.model.BadgeInfo;
import com.torleto.dailycharge.view.progress.model.CelebrationItem;

import java.util.Iterator;
import java.util.Set;

public class ArticleView$$State
		extends com.arellomobile.mvp.viewstate.MvpViewState<ArticleView>
		implements ArticleView
{
	/**
	 * The saved command queue, shared by all attached views; the strategies edit it and
	 * restoreState replays it.
	 */
	private com.arellomobile.mvp.viewstate.ViewCommands<ArticleView> commands;

	public ArticleView$$State()
	{
		commands = new com.arellomobile.mvp.viewstate.ViewCommands();
	}

	@Override
	public void openArticle(long articleId)
	{
		OpenArticleLinkCommand commandInstance = new OpenArticleLinkCommand(articleId);
		// beforeApply runs even when no view is attached. A command whose strategy keeps it is
		// therefore saved for later, while a SkipStrategy command such as this one is lost if no
		// view is listening.
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				// The command is recorded before the view call, so the view's state set already
				// shows it as received and a later replay does not deliver it a second time.
				getCurrentState(view).add(commandInstance);
				
				view.openArticle(articleId);
			}
			// afterApply lets the strategy decide what to keep once the command is delivered; it
			// is skipped entirely when no view was attached.
			this.commands.afterApply(commandInstance);
		}
	}

	@Override
	public void showCelebration(CelebrationEvent event)
	{
		// All three celebration commands share the tag "showSnackbar" and use SkipStrategy, so
		// celebrations reach only the views attached at the moment of the call.
		ShowSnackbarCommand commandInstance = new ShowSnackbarCommand(event);
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				getCurrentState(view).add(commandInstance);
				
				view.showCelebration(event);
			}
			this.commands.afterApply(commandInstance);
		}
	}

	@Override
	public void showCelebrationWithDetails(CelebrationEvent event, CelebrationItem progressDetail)
	{
		// Carries the progress detail alongside the event, so the view gets both in one call.
		ShowSnackbarWithProgressCommand commandInstance = new ShowSnackbarWithProgressCommand(event, progressDetail);
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				getCurrentState(view).add(commandInstance);
				
				view.showCelebrationWithDetails(event, progressDetail);
			}
			this.commands.afterApply(commandInstance);
		}
	}

	@Override
	public void showCelebrationWithProgress(CelebrationEvent event, BadgeInfo snackbarType)
	{
		// Carries the BadgeInfo under the name snackbarType; it is delivered once, just like the
		// other celebration commands.
		ShowSnackbarWithTypeCommand commandInstance = new ShowSnackbarWithTypeCommand(event, snackbarType);
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				getCurrentState(view).add(commandInstance);
				
				view.showCelebrationWithProgress(event, snackbarType);
			}
			this.commands.afterApply(commandInstance);
		}
	}

	@Override
	public void restoreState(ArticleView view, Set<com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>> currentViewState)
	{
		// An empty queue means nothing needs replaying. Otherwise reapply runs the saved commands
		// on the view, using currentViewState to skip those it already holds.
		if (this.commands.isEmpty()) {
			return;
		}
		this.commands.reapply(view, currentViewState);
	}

	@Override
	public void openInternalLink(String url)
	{
		// The command's tag is "openAppLink", while the view method is openInternalLink; only the
		// tag matters to the strategy.
		OpenAppLinkCommand commandInstance = new OpenAppLinkCommand(url);
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				getCurrentState(view).add(commandInstance);
				
				view.openInternalLink(url);
			}
			this.commands.afterApply(commandInstance);
		}
	}

	@Override
	public void showTitleWithPages(String title, int currentPage, int totalPages)
	{
		// This command shares the tag "showTitle" with ShowTitleCommand. Under
		// AddToEndSingleStrategy, whichever was called last is the only one kept: showTitle("A")
		// followed by showTitleWithPages("B", 2, 5) leaves just the pages command for replay.
		ShowTitleWithPagesCommand commandInstance = new ShowTitleWithPagesCommand(title, currentPage, totalPages);
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				getCurrentState(view).add(commandInstance);
				
				view.showTitleWithPages(title, currentPage, totalPages);
			}
			this.commands.afterApply(commandInstance);
		}
	}

	@Override
	public void openHttpLink(String link, boolean external)
	{
		// The external flag travels with the link, so each view decides how to open it from the
		// same pair.
		OpenHttpLinkCommand commandInstance = new OpenHttpLinkCommand(link, external);
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				getCurrentState(view).add(commandInstance);
				
				view.openHttpLink(link, external);
			}
			this.commands.afterApply(commandInstance);
		}
	}

	@Override
	public void openPhoneLink(String link)
	{
		OpenPhoneLinkCommand commandInstance = new OpenPhoneLinkCommand(link);
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				getCurrentState(view).add(commandInstance);
				
				view.openPhoneLink(link);
			}
			this.commands.afterApply(commandInstance);
		}
	}

	@Override
	public void loadHtml(String baseUrl, String html)
	{
		// This command shares the tag "showWebPage" with ShowWebPageCommand, so loading HTML
		// replaces a queued URL load and the reverse also holds; a reattached view gets only the
		// latest page content.
		ShowWebPageWithHtmlCommand commandInstance = new ShowWebPageWithHtmlCommand(baseUrl, html);
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				getCurrentState(view).add(commandInstance);
				
				view.loadHtml(baseUrl, html);
			}
			this.commands.afterApply(commandInstance);
		}
	}

	@Override
	public void showWebPage(String url)
	{
		// A view that attaches later receives the most recent page load from the queue.
		ShowWebPageCommand commandInstance = new ShowWebPageCommand(url);
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				getCurrentState(view).add(commandInstance);
				
				view.showWebPage(url);
			}
			this.commands.afterApply(commandInstance);
		}
	}

	@Override
	public void showTitle(String title)
	{
		// A reattached view gets back whichever title command came last, whether plain or with
		// pages.
		ShowTitleCommand commandInstance = new ShowTitleCommand(title);
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				getCurrentState(view).add(commandInstance);
				
				view.showTitle(title);
			}
			this.commands.afterApply(commandInstance);
		}
	}

	@Override
	public void openEmailLink(String link)
	{
		OpenEmailLinkCommand commandInstance = new OpenEmailLinkCommand(link);
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				getCurrentState(view).add(commandInstance);
				
				view.openEmailLink(link);
			}
			this.commands.afterApply(commandInstance);
		}
	}

	@Override
	public void openPdfLink(String url)
	{
		// PDF links, like the other open-link calls, use SkipStrategy and are not replayed.
		OpenPdfLinkCommand commandInstance = new OpenPdfLinkCommand(url);
		this.commands.beforeApply(commandInstance);
		if ((this.mViews != null) && (!this.mViews.isEmpty()))
		{
			Iterator viewIterator = this.mViews.iterator();
			while (viewIterator.hasNext())
			{
				ArticleView view = (ArticleView)viewIterator.next();
				
				getCurrentState(view).add(commandInstance);
				
				view.openPdfLink(url);
			}
			this.commands.afterApply(commandInstance);
		}
	}

	/**
	 * A one-shot request to open another article by id, tagged "openArticleLink"; SkipStrategy
	 * keeps it out of the saved queue.
	 */
	public class OpenArticleLinkCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final long articleId;

		OpenArticleLinkCommand(long articleId)
		{
			super("openArticleLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

			this.articleId = articleId;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.openArticle(this.articleId);

			// apply is the replay path. After calling the view it records itself in that view's
			// state, so a further restore leaves this view alone.
			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * A one-shot request to open a URL inside the app; it is never queued for replay.
	 */
	public class OpenAppLinkCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final String url;

		OpenAppLinkCommand(String url)
		{
			super("openAppLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

			this.url = url;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.openInternalLink(this.url);

			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * A one-shot email link request; the address is stored in the field named email.
	 */
	public class OpenEmailLinkCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final String email;

		OpenEmailLinkCommand(String email)
		{
			super("openEmailLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

			this.email = email;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.openEmailLink(this.email);

			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * Pairs the URL with the external flag passed to openHttpLink; it is delivered once and not
	 * replayed.
	 */
	public class OpenHttpLinkCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final String url;
		public final boolean external;

		OpenHttpLinkCommand(String url, boolean external)
		{
			super("openHttpLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

			this.url = url;
			this.external = external;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.openHttpLink(this.url, this.external);

			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * A one-shot PDF link request, carrying only the URL.
	 */
	public class OpenPdfLinkCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final String url;

		OpenPdfLinkCommand(String url)
		{
			super("openPdfLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

			this.url = url;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.openPdfLink(this.url);

			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * A one-shot phone link request; the number is stored in the field named phone.
	 */
	public class OpenPhoneLinkCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final String phone;

		OpenPhoneLinkCommand(String phone)
		{
			super("openPhoneLink", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

			this.phone = phone;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.openPhoneLink(this.phone);

			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * A celebration carrying only the event; it is delivered to the current views and then
	 * dropped.
	 */
	public class ShowSnackbarCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final CelebrationEvent event;

		ShowSnackbarCommand(CelebrationEvent event)
		{
			super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

			this.event = event;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.showCelebration(this.event);

			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * A celebration with extra CelebrationItem details; its tag "showSnackbar" is the same as the
	 * other two celebration commands.
	 */
	public class ShowSnackbarWithProgressCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final CelebrationEvent event;

		public final CelebrationItem progressDetail;
		ShowSnackbarWithProgressCommand(CelebrationEvent event, CelebrationItem progressDetail)
		{
			super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

			this.event = event;
			this.progressDetail = progressDetail;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.showCelebrationWithDetails(this.event, this.progressDetail);

			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * A celebration with BadgeInfo, passed to showCelebrationWithProgress on delivery.
	 */
	public class ShowSnackbarWithTypeCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final CelebrationEvent event;

		public final BadgeInfo snackbarType;
		ShowSnackbarWithTypeCommand(CelebrationEvent event, BadgeInfo snackbarType)
		{
			super("showSnackbar", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);

			this.event = event;
			this.snackbarType = snackbarType;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.showCelebrationWithProgress(this.event, this.snackbarType);

			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * Keeps only the newest "showTitle" command in the queue, replacing any earlier plain or paged
	 * title.
	 */
	public class ShowTitleCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final String title;

		ShowTitleCommand(String title)
		{
			super("showTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);

			this.title = title;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.showTitle(this.title);

			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * Replays the title together with its page numbers, and displaces an earlier ShowTitleCommand
	 * because the two share a tag.
	 */
	public class ShowTitleWithPagesCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final String title;
		public final int currentPage;
		public final int totalPages;
		ShowTitleWithPagesCommand(String title, int currentPage, int totalPages)
		{
			super("showTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);

			this.title = title;
			this.currentPage = currentPage;
			this.totalPages = totalPages;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.showTitleWithPages(this.title, this.currentPage, this.totalPages);

			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * Holds a URL for page loading and stays queued until another "showWebPage" command replaces
	 * it.
	 */
	public class ShowWebPageCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final String url;

		ShowWebPageCommand(String url)
		{
			super("showWebPage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);

			this.url = url;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.showWebPage(this.url);

			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}

	/**
	 * Holds a base URL and HTML for loadHtml; because the tag is shared, it displaces a queued
	 * ShowWebPageCommand.
	 */
	public class ShowWebPageWithHtmlCommand
			extends com.arellomobile.mvp.viewstate.ViewCommand<ArticleView>
	{
		public final String baseUrl;
		public final String html;

		ShowWebPageWithHtmlCommand(String baseUrl, String html)
		{
			super("showWebPage", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);

			this.baseUrl = baseUrl;
			this.html = html;
		}

		@Override
		public void apply(ArticleView mvpView)
		{
			mvpView.loadHtml(this.baseUrl, this.html);

			ArticleView$$State.this.getCurrentState(mvpView).add(this);
		}
	}
}
