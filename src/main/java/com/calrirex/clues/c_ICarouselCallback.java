/*
 * Receives a tile tap with the carousel's id, the tile and the point.
 */
package com.calrirex.clues;

interface c_ICarouselCallback{
	void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_x,float t_y);
}
