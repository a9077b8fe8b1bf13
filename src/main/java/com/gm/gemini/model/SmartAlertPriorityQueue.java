package com.gm.gemini.model;

import java.util.PriorityQueue;

import unnamed.SmartAlert;

/**
 * Collection that stores SmartAlerts in a priority queue for efficiently finding the
 * most important SmartAlerts.
 */
public class SmartAlertPriorityQueue extends PriorityQueue<SmartAlert>{
}
