#!/usr/bin/env python3
"""Finds the largest set of source files that compiles on its own, and writes the rest into
pom.xml's compiler excludes (between the EXCLUDES markers).

javac compiles every source file that a compiled file names, so a file joins the build only when
everything it names compiles too. This runs javac without a source path, drops the files that
fail, and repeats until the rest compiles.

Usage (from the project root, after `mvn generate-sources`): tools/compileset.py [--report FILE]
"""
import glob, os, re, subprocess, sys, tempfile

ROOTS = ["src/main/java", "stubs"]
report = sys.argv[sys.argv.index("--report") + 1] if "--report" in sys.argv else None

subprocess.run(["mvn", "-q", "-o", "dependency:build-classpath", "-Dmdep.outputFile=target/cp.txt",
                "-Dmdep.includeScope=compile"], check=True, stdout=subprocess.DEVNULL)
cp = open("target/cp.txt").read().strip().split(":")
cp = [p for p in cp if not p.endswith(".aar")] + sorted(glob.glob("target/aar/*/classes.jar"))
generated = sorted(glob.glob("target/generated-sources/r/**/*.java", recursive=True))
files = sorted(f for r in ROOTS for f in glob.glob(r + "/**/*.java", recursive=True))
keep = set(files)
log = []
with tempfile.TemporaryDirectory() as out:
    while True:
        argfile = os.path.join(out, "args")
        with open(argfile, "w") as a:
            a.write("\n".join(sorted(keep) + generated))
        r = subprocess.run(["javac", "-d", out, "-cp", ":".join(cp), "-sourcepath", "", "-implicit:none",
                            "-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-encoding", "UTF-8",
                            "-XDshould-stop.ifError=FLOW", "@" + argfile], capture_output=True, text=True)
        if r.returncode == 0:
            break
        bad = set(re.findall(r"^(\S+\.java):\d+: error:", r.stderr, re.M)) & keep
        log.append(r.stderr)
        if not bad:
            sys.exit("javac failed outside the sources:\n" + r.stderr[-3000:])
        keep -= bad
        print(f"dropped {len(bad)}, {len(keep)} left", file=sys.stderr)
    # Test files join the same way: those that compile against the main set, the rest excluded.
    main_out = out
    tests = sorted(glob.glob("src/test/java/**/*.java", recursive=True))
    test_keep = set(tests)
    tcp = subprocess.run(["mvn", "-q", "-o", "dependency:build-classpath", "-Dmdep.outputFile=target/tcp.txt",
                          "-Dmdep.includeScope=test"], stdout=subprocess.DEVNULL)
    tcp = [p for p in open("target/tcp.txt").read().strip().split(":") if not p.endswith(".aar")] if tcp.returncode == 0 else cp
    while test_keep:
        with open(argfile, "w") as a:
            a.write("\n".join(sorted(test_keep)))
        r = subprocess.run(["javac", "-d", os.path.join(out, "t"), "-cp", ":".join([main_out] + tcp + cp), "-sourcepath", "",
                            "-implicit:none", "-proc:none", "-nowarn", "-encoding", "UTF-8", "@" + argfile],
                           capture_output=True, text=True)
        if r.returncode == 0:
            break
        bad = set(re.findall(r"^(\S+\.java):\d+: error:", r.stderr, re.M)) & test_keep
        if not bad:
            sys.exit("test javac failed outside the sources:\n" + r.stderr[-3000:])
        test_keep -= bad
if report:
    open(report, "w").write(log[0] if log else "")

excluded = sorted(os.path.relpath(f, next(r for r in ROOTS if f.startswith(r + "/"))) for f in set(files) - keep)
pom = open("pom.xml").read()
block = "".join(f"<exclude>{e}</exclude>\n" for e in excluded)
tblock = "".join(f"<testExclude>{os.path.relpath(t, 'src/test/java')}</testExclude>\n" for t in sorted(set(tests) - test_keep))
pom = re.sub(r"(<!-- TEST EXCLUDES START -->\n).*?(<!-- TEST EXCLUDES END -->)", lambda m: m.group(1) + tblock + m.group(2), pom, flags=re.S)
pom = re.sub(r"(<!-- EXCLUDES START -->\n).*?(<!-- EXCLUDES END -->)", lambda m: m.group(1) + block + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print(f"compiled {len(keep)} of {len(files)} source files; {len(excluded)} excluded; tests {len(test_keep)} of {len(tests)}")
