package com.fenvario.reggaerunningz;

/**
 * Base of the fruit trees: position, scroll speed, visibility and hit box, as for a Checkpoint.
 */
public class GameLandmark extends Checkpoint {

}
