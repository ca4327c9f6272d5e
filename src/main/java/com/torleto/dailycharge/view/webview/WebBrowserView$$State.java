package com.torleto.dailycharge.view.webview;

import java.util.Set;

/**
 * Implements WebBrowserView by turning each call into a command, which is kept and forwarded to
 * every attached view.
 */
public class WebBrowserView$$State extends com.a.a.b.a_2<WebBrowserView> implements WebBrowserView {
	private com.a.a.b.c_2<WebBrowserView> commandQueue = new com.a.a.b.c_2<WebBrowserView>();

	@Override
	public void showHttpError() {
		// The command goes to commandQueue before the attached-view check, so it is kept even when
		// no view is attached.
		ShowHttpErrorCommand mShowHttpErrorCommand = new ShowHttpErrorCommand();
		commandQueue.a(mShowHttpErrorCommand);

		// With no views the method ends here, and commandQueue.b is never reached for this
		// command.
		if (a == null || a.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : a) {
			// Recorded in the view's set before the call, the same way the command's own a records
			// it after replaying.
			d(wbvs).add(mShowHttpErrorCommand);
			wbvs.showHttpError();
		}

		commandQueue.b(mShowHttpErrorCommand);
	}

	public class ShowHttpErrorCommand extends com.a.a.b.b_2<WebBrowserView> {
		ShowHttpErrorCommand() {
			// The show commands use a_2, while the open link commands use d_2.
			super("showHttpError", com.a.a.b.a.a_2.class);
		}

		@Override
		public void a(WebBrowserView view) {
			view.showHttpError();
			WebBrowserView$$State.this.d(view).add(this);
		}
	}

	@Override
	public void showOfflineError() {
		ShowOfflineErrorCommand mShowOfflineErrorCommand = new ShowOfflineErrorCommand();
		commandQueue.a(mShowOfflineErrorCommand);

		if (a == null || a.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : a) {
			d(wbvs).add(mShowOfflineErrorCommand);
			wbvs.showOfflineError();
		}

		commandQueue.b(mShowOfflineErrorCommand);
	}

	public class ShowOfflineErrorCommand extends com.a.a.b.b_2<WebBrowserView> {
		ShowOfflineErrorCommand() {
			super("showOfflineError", com.a.a.b.a.a_2.class);
		}

		@Override
		public void a(WebBrowserView view) {
			view.showOfflineError();
			WebBrowserView$$State.this.d(view).add(this);
		}
	}

	@Override
	public void showWeb() {
		ShowWebCommand mShowWebCommand = new ShowWebCommand();
		commandQueue.a(mShowWebCommand);

		if (a == null || a.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : a) {
			d(wbvs).add(mShowWebCommand);
			wbvs.showWeb();
		}

		commandQueue.b(mShowWebCommand);
	}

	public class ShowWebCommand extends com.a.a.b.b_2<WebBrowserView> {
		ShowWebCommand() {
			super("showWeb", com.a.a.b.a.a_2.class);
		}

		@Override
		public void a(WebBrowserView view) {
			view.showWeb();
			WebBrowserView$$State.this.d(view).add(this);
		}
	}

	@Override
	public void a(WebBrowserView view, Set<com.a.a.b.b_2<WebBrowserView>> currentState) {
		// Nothing is passed on when commandQueue.a() reports true.
		if (commandQueue.a()) {
			return;
		}

		commandQueue.a(view, currentState);
	}

	@Override
	public void openPhoneLink(String link) {
		// The link is captured in the command so a replay opens the same URL.
		OpenPhoneLinkCommand mOpenPhoneLinkCommand = new OpenPhoneLinkCommand(link);
		commandQueue.a(mOpenPhoneLinkCommand);

		if (a == null || a.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : a) {
			d(wbvs).add(mOpenPhoneLinkCommand);
			wbvs.openPhoneLink(link);
		}

		commandQueue.b(mOpenPhoneLinkCommand);
	}

	public class OpenPhoneLinkCommand extends com.a.a.b.b_2<WebBrowserView> {
		public final String link;
		OpenPhoneLinkCommand(String link) {
			super("openPhoneLink", com.a.a.b.a.d_2.class);
			this.link = link;
		}

		@Override
		public void a(WebBrowserView view) {
			// Replays the link on a view and records the command in that view's set.
			view.openPhoneLink(link);
			WebBrowserView$$State.this.d(view).add(this);
		}
	}

	@Override
	public void openHttpLink(String link) {
		OpenHttpLinkCommand mOpenHttpLinkCommand = new OpenHttpLinkCommand(link);
		commandQueue.a(mOpenHttpLinkCommand);

		if (a == null || a.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : a) {
			d(wbvs).add(mOpenHttpLinkCommand);
			wbvs.openHttpLink(link);
		}

		commandQueue.b(mOpenHttpLinkCommand);
	}

	public class OpenHttpLinkCommand extends com.a.a.b.b_2<WebBrowserView> {
		public final String link;
		OpenHttpLinkCommand(String link) {
			super("openHttpLink", com.a.a.b.a.d_2.class);
			this.link = link;
		}

		@Override
		public void a(WebBrowserView view) {
			view.openHttpLink(link);
			WebBrowserView$$State.this.d(view).add(this);
		}
	}

	@Override
	public void openEmailLink(String link) {
		OpenEmailLinkCommand mOpenEmailLinkCommand = new OpenEmailLinkCommand(link);
		commandQueue.a(mOpenEmailLinkCommand);

		if (a == null || a.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : a) {
			d(wbvs).add(mOpenEmailLinkCommand);
			wbvs.openEmailLink(link);
		}

		commandQueue.b(mOpenEmailLinkCommand);
	}

	public class OpenEmailLinkCommand extends com.a.a.b.b_2<WebBrowserView> {
		public final String link;
		OpenEmailLinkCommand(String link) {
			super("openEmailLink", com.a.a.b.a.d_2.class);
			this.link = link;
		}

		@Override
		public void a(WebBrowserView view) {
			view.openEmailLink(link);
			WebBrowserView$$State.this.d(view).add(this);
		}
	}

	@Override
	public void openPdfLink(String link) {
		OpenPdfLinkCommand mOpenPdfLinkCommand = new OpenPdfLinkCommand(link);
		commandQueue.a(mOpenPdfLinkCommand);

		if (a == null || a.isEmpty()) {
			return;
		}

		for (WebBrowserView wbvs : a) {
			d(wbvs).add(mOpenPdfLinkCommand);
			wbvs.openPdfLink(link);
		}

		commandQueue.b(mOpenPdfLinkCommand);
	}

	public class OpenPdfLinkCommand extends com.a.a.b.b_2<WebBrowserView> {
		public final String link;
		OpenPdfLinkCommand(String link) {
			super("openPdfLink", com.a.a.b.a.d_2.class);
			this.link = link;
		}

		@Override
		public void a(WebBrowserView view) {
			view.openPdfLink(link);
			WebBrowserView$$State.this.d(view).add(this);
		}
	}

}
