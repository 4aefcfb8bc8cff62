/*
 * Checks the rubric text on the single and group project screens, which share their view ids:
 * eight criterion lines greyed, the total styled, and a toast when the title is tapped.
 */
package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectTest {

	/** Every criterion line is greyed whole, the total is styled, and tapping the title shows the toast. */
	private static void assertRubric(Activity project) {
		Spanned body = (Spanned) ((TextView) project.findViewById(R.id.tvProjectText)).getText();
		String text = body.toString();
		// The lines let each grey span be matched against a full line of the text.
		List<String> lines = Arrays.asList(text.split("\n"));
		ForegroundColorSpan[] grey = body.getSpans(0, body.length(), ForegroundColorSpan.class);
		assertEquals(8, grey.length);
		for (ForegroundColorSpan span : grey) {
			assertEquals(Color.LTGRAY, span.getForegroundColor());
			// trim drops any line break a span covers, so each criterion must equal a whole line
			// and begin with a digit.
			String criterion = text.substring(body.getSpanStart(span), body.getSpanEnd(span)).trim();
			assertTrue(criterion, criterion.matches("\\d.*") && lines.contains(criterion));
		}
		// Only the first style span is checked; it must run from the total sentence to one
		// character before the end of the text.
		StyleSpan total = body.getSpans(0, body.length(), StyleSpan.class)[0];
		assertEquals(text.indexOf("This totals to "), body.getSpanStart(total));
		assertEquals(text.length() - 1, body.getSpanEnd(total));

		TextView title = project.findViewById(R.id.tvProjectTitle);
		// The title is expected to carry spans, not plain text, before it is tapped.
		assertTrue(title.getText() instanceof Spanned);
		title.performClick();
		assertEquals("This was made out of a single TextView. Can you figure out how I did it?", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void singleProjectRubric() {
		assertRubric(Robolectric.setupActivity(Project.class));
	}

	@Test
	public void groupProjectRubric() {
		assertRubric(Robolectric.setupActivity(Project_Group.class));
	}
}
