package com.rennedex.vellenia.entities;

/**
 * Body of the getDocContent endpoint. Nothing reads it, so it declares no fields.
 */
public class DocContent {
}
