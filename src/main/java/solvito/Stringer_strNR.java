package solvito;

/** The shared step-text engine, under the name this package uses. */
class Stringer_strNR extends common.Stringer {}
