package standin.server;

/**
 * One part of the stand-in server (the endpoints of one group of screens), with its own data.
 * StandInServer asks each in turn; an area answers the requests it knows and null to the others.
 */
public interface Area {
    Reply answer(Request request);
}
