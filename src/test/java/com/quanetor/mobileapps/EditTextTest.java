/*
 * Types commands into the plain text field and checks how the title is restyled, and also covers
 * the number field, the password toggle, the help text and clear. Commands are matched in any
 * letter case, and a word that is no command changes none of the styles already set.
 */
package com.quanetor.mobileapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.Gravity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditTextTest {

	EditText screen;
	android.widget.EditText text;
	android.widget.EditText number;

	@Before
	public void setUp() {
		screen = Robolectric.setupActivity(EditText.class);
		text = screen.findViewById(R.id.edittext_plaintext);
		number = screen.findViewById(R.id.edittext_number);
	}

	/**
	 * Each submit also expects the title to show the command exactly as typed, letter case
	 * included.
	 */
	private void submit(String command) {
		text.setText(command);
		screen.text_bt.performClick();
		assertEquals(command, screen.title.getText().toString());
	}

	@Test
	public void commandsInAnyCaseStyleTheTitleAndUnknownWordsDoNot() {
		submit("rEd");
		submit("Monospace");
		submit("center");
		submit("HUGE");
		// An unknown word, so the four styles set by the commands before it must all survive it.
		submit("purple");
		assertEquals(Color.RED, screen.title.getCurrentTextColor());
		assertEquals(Typeface.MONOSPACE, screen.title.getTypeface());
		assertEquals(Gravity.CENTER, screen.title.getGravity());
		// HUGE sets the size to 200 px; the number field then overrides it with its own value.
		assertEquals(200f, screen.title.getTextSize(), 0.01f);

		number.setText("42");
		screen.number_bt.performClick();
		assertEquals(42f, screen.title.getTextSize(), 0.01f);
	}

	@Test
	public void toggleSwitchesBothFieldsToPasswordAndClearEmptiesTheFieldsAndHelp() {
		// The type both fields are expected to have while the toggle is on.
		int password = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
		screen.passTog.performClick();
		assertEquals(password, text.getInputType());
		assertEquals(password, number.getInputType());
		screen.passTog.performClick();
		// Toggled back, the number field is expected to hold the plain text class, not a number
		// class.
		assertEquals(InputType.TYPE_CLASS_TEXT, number.getInputType());

		TextView commands = screen.commands;
		// The help text is shown first so that clear has it to empty as well.
		screen.commands_bt.performClick();
		assertTrue(commands.getText().toString().contains("Colors:\nblack"));
		text.setText("red");
		number.setText("42");
		screen.clear.performClick();
		assertEquals("", text.getText().toString());
		assertEquals("", number.getText().toString());
		assertEquals("", commands.getText().toString());
	}

	@Test
	public void numberButtonLeavesTheSizeWhenTheFieldHoldsNoNumber() {
		// The number field was never filled, so pressing its button must leave the size as it was.
		float size = screen.title.getTextSize();
		screen.number_bt.performClick();
		assertEquals(size, screen.title.getTextSize(), 0.01f);
	}
}
