/*
 * Comparator that orders writers by name with a China-locale Collator.
 */
package com.android.gsc.common;

import com.android.gsc.bean.Writer;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders writers by name in Chinese collation.
 */
public class WriterComparator implements Comparator<Writer> {
	/**
	 * Created once per comparator and reused for every comparison.
	 */
	private Collator collator = Collator.getInstance(Locale.CHINA);

	@Override
	public int compare(Writer w1, Writer w2) {
		return collator.compare(w1.getName(), w2.getName());
	}
}
