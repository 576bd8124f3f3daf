/*
 * Immutable poem record built by PoetryDao from a poetry row joined with its writer.
 */
package com.android.gsc.model;

public class Poem {
	private int poetryid;
	private String title;
	/**
	 * Holds the writer's name from the joined table, not a writer id.
	 */
	private String writer;
	private int kindid;
	private String content;

	public Poem(int poetryid, String title, String writer, int kindid, String content) {
		this.poetryid = poetryid;
		this.title = title;
		this.writer = writer;
		this.kindid = kindid;
		this.content = content;
	}

	public int getPoetryid() {
		return poetryid;
	}

	public String getTitle() {
		return title;
	}

	public String getWriter() {
		return writer;
	}

	public int getKindid() {
		return kindid;
	}

	public String getContent() {
		return content;
	}
}
