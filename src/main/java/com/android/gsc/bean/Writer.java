/*
 * Immutable writer record built by WriterDao from one row of the writer table.
 */
package com.android.gsc.bean;

public class Writer {
	private int writerid;
	private String name;
	/**
	 * Index into the dynasties string array, as Detail reads it.
	 */
	private int dynastyid;
	private String summary;

	public Writer(int writerid, String name, int dynastyid, String summary) {
		this.writerid = writerid;
		this.name = name;
		this.dynastyid = dynastyid;
		this.summary = summary;
	}

	public int getWriterid() {
		return writerid;
	}

	public String getName() {
		return name;
	}

	public int getDynastyid() {
		return dynastyid;
	}

	public String getSummary() {
		return summary;
	}
}
