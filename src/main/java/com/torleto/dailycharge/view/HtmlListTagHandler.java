/*
 * Turns the list tags that Html leaves to this handler into paragraph spans. Ordered items get "1.
 * ", "2. " prefixes and a leading margin, and unordered items get a margin plus a bullet. A stack
 * holds one handler per open list, so its size is the current nesting depth. Opening an item drops
 * a zero-width marker span at the item's start. Closing it makes the top handler build spans for
 * that depth, find and remove the marker, and cover the item's text with the new spans.
 */
package com.torleto.dailycharge.view;

import android.content.res.Resources;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import com.torleto.dailycharge.R;

import java.util.Stack;

import org.xml.sax.XMLReader;

public class HtmlListTagHandler implements Html.TagHandler {

    private final Stack<ListItem> listStack = new Stack<>();
    private final int bulletPadding;
    private final int nestedPadding;
    private final BulletSpan bulletSpan;

    public HtmlListTagHandler(Resources resources) {
        bulletPadding = resources.getDimensionPixelOffset(R.dimen.bullet_list_item_padding);
        // Each nesting level indents by twice the bullet padding.
        nestedPadding = bulletPadding * 2;
        // This span is never attached to text. Unordered lists only read its leading margin, which
        // is the bullet's width plus this gap, when they offset nested bullets.
        bulletSpan = new BulletSpan(bulletPadding);
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("ul_tag".equalsIgnoreCase(tag)) {
            if (opening) {
                listStack.push(new UnorderedList(bulletPadding, nestedPadding, bulletSpan));
            } else {
                output.append("\n");
                listStack.pop();
            }
        } else if ("ol_tag".equalsIgnoreCase(tag)) {
            if (opening) {
                listStack.push(new OrderedList(nestedPadding));
            } else {
                listStack.pop();
            }
        } else if ("li_tag".equalsIgnoreCase(tag)) {
            if (opening) {
                // An item tag outside any list finds the stack empty, and peek then throws
                // EmptyStackException.
                listStack.peek().startItem(output);
            } else {
                // The stack size is passed as the depth: 1 for a top-level list, 2 for a list
                // nested inside it.
                listStack.peek().finishItem(output, listStack.size());
            }
        } else {
            timber.log.Timber.d("Found an unsupported tag " + tag);
        }
    }

    private static class OrderedList extends ListItem {
        private final int indent;
        private int counter;

        public OrderedList(int indent) {
            this(indent, 1);
        }

        public OrderedList(int indent, int count) {
            this.indent = indent;
            this.counter = count;
        }

        @Override
        public void startItem(Editable output) {
            super.startItem(output);
            // counter is read and then incremented, so the first item gets "1. " and the next one
            // "2. ".
            output.append(Integer.toString(counter++)).append(". ");
        }

        @Override
        protected Object[] createSpans(Editable output, int depth) {
            // With indent 20 this gives 0 at depth 1, 20 at depth 2, and 40 - 20 = 20 at depth 3,
            // so every nested level gets the same single step.
            int indent = this.indent * (depth - 1);
            if (depth > 2) {
                indent -= (this.indent * (depth - 2));
            }
            return new Object[]{new LeadingMarginSpan.Standard(indent)};
        }

    }

    private static class UnorderedList extends ListItem {

        private final int indent;
        private final int gap;
        private final BulletSpan bulletSpan;

        private UnorderedList(int indent, int gap, BulletSpan bulletSpan) {
            this.indent = indent;
            this.gap = gap;
            this.bulletSpan = bulletSpan;
        }

        @Override
        protected Object[] createSpans(Editable output, int depth) {
            // Traced with padding p, gap g and bullet margin m: depth 1 gives no margin and
            // BulletSpan(p), depth 2 gives margin g and BulletSpan(p - m), and depth 3 gives
            // margin 2g and BulletSpan(p - m - g).
            int indent = this.indent;
            if (depth > 1) {
                indent -= bulletSpan.getLeadingMargin(true);
                if (depth > 2) {
                    // This get's more complicated when we add a LeadingMarginSpan into the same line:
                    // we have also counter it's effect to BulletSpan
                    indent -= (gap * (depth - 2));
                }
            }
            return new Object[]{new LeadingMarginSpan.Standard(gap * (depth - 1)),
                    new BulletSpan(indent)};
        }

    }

    private abstract static class ListItem {
        protected abstract Object[] createSpans(Editable output, int depth);

        private ListItem findLastItem(Spanned output) {
            // Scans the whole text for ListItem marker spans and takes the last one returned, or
            // null when there are none.
            ListItem[] items = output.getSpans(0, output.length(), ListItem.class);
            return items.length == 0 ? null : items[items.length - 1];
        }

        public void startItem(Editable output) {
            // Starts each item on its own line, except when the item comes at the very start of
            // the text.
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n')
                output.append("\n");
            int len = output.length();
            // A zero-length SPAN_MARK_MARK span stays at its offset when text is inserted there,
            // so it keeps marking where this item's text begins.
            output.setSpan(this, len, len, Spanned.SPAN_MARK_MARK);
        }

        public final void finishItem(Editable output, int depth) {
            if (output.length() > 0 && output.charAt(output.length() - 1) != '\n')
                output.append("\n");
            Object[] spans = createSpans(output, depth);

            int len = output.length();
            ListItem last = findLastItem((Spanned) output);
            int start = output.getSpanStart(last);
            output.removeSpan(last);
            // An empty item has its marker at the current end, so it gets no spans, because a span
            // from start to start would cover nothing.
            if (start != len) {
                for (Object span : spans) {
                    output.setSpan(span, start, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        }
    }
}
