package cn.valnodex.utils;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects the text of every element by tag name; with repeated tags the last one wins.
 */
public class TestSAX extends DefaultHandler {

	private final HashMap<String, String> values = new HashMap<String, String>();
	private final StringBuilder text = new StringBuilder();

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// Clearing on both start and end keeps only the text after an element's last child:
		// <a>x<b>y</b>z</a> gives b="y", a="z".
		text.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		values.put(qName, text.toString().trim());
		text.setLength(0);
	}

	/**
	 * Keys are qualified tag names. The map is live, so later parsing changes it.
	 */
	public HashMap getReturn() {
		return values;
	}
}
